/*
 * Player callback that completes FullScreenYoutube's setup once the embedded player reports it is
 * ready.
 */
package com.Pelnevel.Neetsolvedpapers.youtube;

import android.view.View;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class FullScreenYoutubeListener extends AbstractYouTubePlayerListener {
    final CircularProgressIndicator indicator;
    final FullScreenYoutube youtube;

    FullScreenYoutubeListener(CircularProgressIndicator indicator, FullScreenYoutube youtube) {
        this.indicator = indicator;
        this.youtube = youtube;
    }

    @Override
    public void onReady(YouTubePlayer youTubePlayer) {
        // Player is ready: hide the indicator and pass on the video id
        indicator.setVisibility(View.GONE);
        // Goes through the activity's static setter because its player field is private.
        FullScreenYoutube.setPlayer(youtube, youTubePlayer);
        String videoId = youtube.getVideoId();
        if (videoId != null) {
            // Starts playback at 0 seconds. It runs only when an id was supplied; fullscreen is
            // toggled either way.
            youTubePlayer.loadVideo(videoId, 0f);
        }
        youTubePlayer.toggleFullscreen();
    }
}
