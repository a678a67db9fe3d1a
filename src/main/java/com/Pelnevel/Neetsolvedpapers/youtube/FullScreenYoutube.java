/*
 * Plays one video in a dark, title-less, fullscreen window. onCreate reads the video id from the
 * intent, shows a progress indicator with the player view hidden, and initializes the player by
 * hand with controls and fullscreen enabled. FullScreenYoutubeListener takes over once the player
 * is ready: it hides the indicator, stores the player back here through setPlayer, loads the video
 * and toggles fullscreen. The fullscreen listener moves the player's fullscreen view into a
 * container and locks landscape, then undoes both on exit. onDestroy releases the player view.
 */
package com.Pelnevel.Neetsolvedpapers.youtube;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import app.syllabus.LayoutIds;
import app.syllabus.PrefKeys;
import app.syllabus.ViewIds;
import utils.AppUtils;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class FullScreenYoutube extends AppCompatActivity {
    /**
     * Null when the intent lacks the extra; in that case the listener skips loading a video.
     */
    private String videoId;

    private YouTubePlayer player;

    public YouTubePlayerView playerView;

    // Stores the ready player; called from the player listener
    public static void setPlayer(FullScreenYoutube youtube, YouTubePlayer player) {
        youtube.player = player;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Apply theme mode based on user preference
        AppUtils.applyTheme(this, getSharedPreferences(PrefKeys.instance.getThemePrefsName(), MODE_PRIVATE).getInt(PrefKeys.instance.getThemeKey(), 0));
        super.onCreate(savedInstanceState);
        // Forces night mode for this activity only, overriding the theme just applied from
        // preferences.
        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        // Request fullscreen mode and get video ID from the intent
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature above has to come before setContentView, or Android throws.
        setContentView(LayoutIds.activity_full_screen_youtube);
        videoId = getIntent().getStringExtra(PrefKeys.VIDEO_ID);

        // Find views in the layout
        setPlayerView(findViewById(ViewIds.youtube_player_view));
        FrameLayout fullScreenContainer = findViewById(ViewIds.full_screen_container);

        CircularProgressIndicator indicator = findViewById(ViewIds.progress_indicator);
        indicator.setVisibility(View.VISIBLE);
        // While loading, only the indicator shows; the player view stays hidden until
        // onExitFullscreen makes it visible.
        getPlayerView().setVisibility(View.GONE);
        // Build the player options
        IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder().controls(1).fullscreen(1).build();

        // Disable automatic initialization
        getPlayerView().setEnableAutomaticInitialization(false);

        // Set up fullscreen listener to handle fullscreen transitions
        getPlayerView().addFullscreenListener(new FullscreenListener() {
            @Override
            public void onEnterFullscreen(View view, kotlin.jvm.functions.Function0<kotlin.Unit> exitAction) {
                // Switch to landscape orientation in fullscreen
                getPlayerView().setVisibility(View.GONE);
                fullScreenContainer.setVisibility(View.VISIBLE);
                // Shows the view supplied by the player for fullscreen; onExitFullscreen removes
                // it again with removeAllViews.
                fullScreenContainer.addView(view);
                // Lock the orientation to landscape
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }

            @Override
            public void onExitFullscreen() {
                getPlayerView().setVisibility(View.VISIBLE);
                fullScreenContainer.setVisibility(View.GONE);
                // Clears the container so the next fullscreen entry adds its view to an empty
                // container.
                fullScreenContainer.removeAllViews();
                // Switch back to portrait orientation
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        // Holds this activity and the indicator so onReady can update both.
        FullScreenYoutubeListener listener = new FullScreenYoutubeListener(indicator, this);

        // Initialize the YouTube player with the configured listener and options
        getPlayerView().initialize(listener, playerOptions);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player when the activity is destroyed.
        getPlayerView().release();
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final YouTubePlayerView getPlayerView() {
        return this.playerView;
    }

    public final void setPlayerView(YouTubePlayerView playerView) {
        this.playerView = playerView;
    }
}
