/*
 * Runs the video list screen, Youtube12_video_Activity, and the player screen, FullScreenYoutube,
 * under Robolectric. A YoutubeDataApiServer on loopback answers from stubs/youtube-data.json; its
 * URL goes into the youtube.rootUrl property, and a YouTube client built with that root is put on
 * the activity's companion before each test. List tests hand a PlaylistVideos to the companion,
 * open the screen and check adapter counts, the page token and both progress bars as pages arrive.
 * The player test calls the player's IFrame bridge and the WebView's WebChromeClient by hand and
 * records the JavaScript the player sends to the page.
 */
package com.Pelnevel.Neetsolvedpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Pelnevel.Neetsolvedpapers.youtube.FullScreenYoutube;
import com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.model.PlaylistVideos;
import app.strings.StringTable;
import app.syllabus.PrefKeys;
import app.syllabus.ViewIds;
import databinding.ActivityYoutubeVideoBinding;
import youtubeapi.YoutubeDataApiServer;

/** The video list against the YouTube Data API stand-in on loopback, and the player. */
@RunWith(RobolectricTestRunner.class)
public class YoutubeTest {
    /**
     * start(0) picks a free port and returns the root URL that becomes youtube.rootUrl.
     */
    private YoutubeDataApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new YoutubeDataApiServer("stubs/youtube-data.json");
        System.setProperty("youtube.rootUrl", server.start(0));
        // Built as PdfActivity builds it.
        YouTube client = new YouTube.Builder(new NetHttpTransport(), new GsonFactory(), null)
                .setApplicationName("test").setRootUrl(PrefKeys.instance.getYoutubeRootUrl()).build();
        // The root URL is read from PrefKeys only after the property has been set above, so these
        // two steps must stay in this order; the client sits on the companion, so each test
        // replaces the previous one's.
        Youtube12_video_Activity.Companion.setYouTube(client);
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so a later test class does not see this test's port.
        System.clearProperty("youtube.rootUrl");
    }

    /**
     * The items must be set on the companion before the activity is built, so creation works on
     * the list the test keeps and inspects.
     */
    private static Youtube12_video_Activity openList(PlaylistVideos items) {
        Youtube12_video_Activity.Companion.setItems(items);
        return Robolectric.buildActivity(Youtube12_video_Activity.class,
                new Intent().putExtra(PrefKeys.instance.getTitleKey(), "Videos")).setup().get();
    }

    /**
     * Up to 500 rounds of a main-looper idle and a 20 ms real sleep, about 10 seconds, so
     * background API calls can finish and their callbacks run; one last idle precedes the assert.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void firstLoadFillsTwoPagesThenLastRowLoadsNextAndRowOpensPlayer() throws Exception {
        PlaylistVideos items = new PlaylistVideos("PLsolved");
        Youtube12_video_Activity activity = openList(items);
        ActivityYoutubeVideoBinding binding = Youtube12_video_Activity.getBinding(activity);
        // The adapter is only set once the first load has finished.
        await(() -> binding.recyclerView.getAdapter() != null);
        // The first load yields 20 items and leaves the token P20, so another page remains.
        assertEquals(20, binding.recyclerView.getAdapter().getItemCount());
        assertEquals("v01", items.get(0).getId());
        assertEquals("Solution video 20", items.get(19).getSnippet().getTitle());
        assertEquals("P20", items.getPageToken());
        assertEquals(View.INVISIBLE, binding.progressBar.getVisibility());

        // Bringing the last loaded row, position 19, into view makes the next page load; the wait
        // ends at 25 items with the load-more indicator hidden again.
        binding.recyclerView.scrollToPosition(19);
        await(() -> items.size() == 25 && binding.loadMoreProgress.getVisibility() == View.INVISIBLE);
        assertEquals(25, binding.recyclerView.getAdapter().getItemCount());
        assertEquals("v25", items.get(24).getId());
        // A null token after the second page means there is nothing further to fetch.
        assertNull(items.getPageToken());

        // Scrolling back and idling lays out row 0, so findViewHolderForAdapterPosition does not
        // give null.
        binding.recyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = binding.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Solution video 1", ((TextView) row.itemView.findViewById(R.id.videoTitle)).getText().toString());
        row.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenYoutube.class.getName(), started.getComponent().getClassName());
        // The player is told which video to play through PrefKeys.VIDEO_ID.
        assertEquals("v01", started.getStringExtra(PrefKeys.VIDEO_ID));
    }

    @Test
    public void noNextTokenMeansOnePage() throws Exception {
        PlaylistVideos items = new PlaylistVideos("PLshort");
        ActivityYoutubeVideoBinding binding = Youtube12_video_Activity.getBinding(openList(items));
        await(() -> binding.recyclerView.getAdapter() != null);
        // The single response carries no next token, so the list stops at 3 and the load-more
        // indicator stays hidden.
        assertEquals(3, items.size());
        assertNull(items.getPageToken());
        assertEquals(View.INVISIBLE, binding.loadMoreProgress.getVisibility());
    }

    @Test
    public void failingServerLeavesNoAdapterAndHidesProgress() throws Exception {
        // With a playlist the server cannot answer, loading ends with no adapter set and the main
        // progress bar hidden.
        ActivityYoutubeVideoBinding binding = Youtube12_video_Activity.getBinding(openList(new PlaylistVideos("PLmissing")));
        await(() -> binding.progressBar.getVisibility() == View.INVISIBLE);
        assertNull(binding.recyclerView.getAdapter());
    }

    @Test
    public void offlineShowsMessage() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the screen opens, so the first load already sees no network; a single idle is
        // enough since no request should start.
        shadowOf(manager).setActiveNetworkInfo(null);
        ActivityYoutubeVideoBinding binding = Youtube12_video_Activity.getBinding(openList(new PlaylistVideos("PLsolved")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, binding.progressBar.getVisibility());
        assertNull(binding.recyclerView.getAdapter());
        // The message is looked up in the app's StringTable and searched for anywhere in the view
        // tree.
        assertTrue(hasText(binding.getRoot(), StringTable.get(-28325974780606L)));
    }

    /**
     * Depth first through the tree, matching the whole text exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the view itself if it matches, otherwise the first match in child order, depth
     * first, or null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static FullScreenYoutube openPlayer() {
        FullScreenYoutube activity = Robolectric.buildActivity(FullScreenYoutube.class,
                new Intent().putExtra(PrefKeys.VIDEO_ID, "v07")).setup().get();
        // The system reports the default network to the callbacks registered for it, as on a device.
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            // Each callback receives the active network, and the idle after the loop runs whatever
            // they post.
            callback.onAvailable(manager.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void readyPlayerLoadsTheIdThenShowsItFullscreenUntilExit() {
        FullScreenYoutube activity = openPlayer();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Until the player reports ready the progress indicator stays visible.
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.progress_indicator).getVisibility());
        WebViewYouTubePlayer webView = find(activity.getPlayerView(), WebViewYouTubePlayer.class);
        // The IFrame API's calls, as the page sends them: the first adds the app's listener to the
        // player, the second reports the player ready.
        YouTubePlayerBridge bridge = new YouTubePlayerBridge(webView);
        bridge.sendYouTubeIFrameAPIReady();
        // The idle lets the listener be attached before the ready call arrives.
        looper.idle();
        bridge.sendReady();
        // The player hands each call to the page as JavaScript, in the order asked.
        List<String> pageCalls = new ArrayList<>();
        // Tasks are run one at a time because the shadow keeps only the last loaded URL; checking
        // after each task records every call once, in order, and skips repeats.
        while (!looper.isIdle()) {
            looper.runOneTask();
            String url = shadowOf(webView).getLastLoadedUrl();
            if (url != null && !pageCalls.contains(url)) {
                pageCalls.add(url);
            }
        }
        assertEquals(View.GONE, activity.findViewById(ViewIds.progress_indicator).getVisibility());
        // The player loads v07 from 0.0 seconds and only then asks for fullscreen.
        assertEquals(List.of("javascript:loadVideo('v07',0.0)", "javascript:toggleFullscreen()"), pageCalls);

        // The page answers with its fullscreen view, as the WebView reports it.
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        FrameLayout container = activity.findViewById(ViewIds.full_screen_container);
        View fullscreenView = new View(activity);
        // The callback passed to the custom view is a no-op, since only the screen's handling is
        // checked.
        chrome.onShowCustomView(fullscreenView, () -> { });
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(fullscreenView, container.getChildAt(0));
        assertEquals(View.GONE, activity.getPlayerView().getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());

        // Hiding the custom view empties the container and restores the player and portrait
        // orientation.
        chrome.onHideCustomView();
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertEquals(View.VISIBLE, activity.getPlayerView().getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
