package app.model;

import com.google.api.services.youtube.model.Video;

import java.util.ArrayList;

/**
 * A playlist's videos as loaded so far, with the playlist's id and the token of the next page
 * (null when there is none).
 */
public final class PlaylistVideos extends ArrayList<Video> {
    public final String playlistId;
    private String pageToken;

    public PlaylistVideos(String playlistId) {
        this.playlistId = playlistId;
    }

    public final String getPageToken() {
        return pageToken;
    }

    public final void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }
}
