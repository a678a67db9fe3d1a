/*
 * Drives the notification features under Robolectric. Pushes given to OneSignalPush.deliver become
 * rows in NotificationDatabase, and NotificationOpen lists, opens and deletes those rows.
 * NotificationInside loads a link in its WebView and routes PDF links to a viewer, and
 * AllNotification pages through a Firestore collection filled by a second FirebaseApp. Push tests
 * call startApp first, while the cloud tests rely on fillStore, which starts the process itself.
 * Asynchronous work is awaited by polling helpers that idle the main looper, and reset clears the
 * database singleton and every FirebaseApp after each test so nothing carries into the next.
 */
package com.Pelnevel.Neetsolvedpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.model.NotificationRecord;
import app.strings.StringTable;
import app.syllabus.PrefKeys;

import com.Pelnevel.Neetsolvedpapers.notification.AllNotification;
import com.Pelnevel.Neetsolvedpapers.notification.NotificationDatabase;
import com.Pelnevel.Neetsolvedpapers.notification.NotificationInside;
import com.Pelnevel.Neetsolvedpapers.notification.NotificationOpen;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.provider.FirebaseInitProvider;
import com.onesignal.OneSignalPush;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/**
 * The notifications: pushes handed to the OneSignal extension, the stored list, the page
 * and the cloud list on the Firestore stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * The Robolectric application, shared by the helpers that build intents, providers and the
     * database.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // getInstance can be null when a test never opened the database, hence the check before
        // closing.
        NotificationDatabase database = NotificationDatabase.getInstance();
        if (database != null) {
            database.close();
        }
        NotificationDatabase.setInstance(null);
        // Removes every FirebaseApp, including the "writer" app from fillStore, because
        // initialising a second app under an existing name throws.
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void pushPayloadIsStoredAsRow() throws Exception {
        startApp();
        // The row is written off the main thread, so the test polls with waitForRows instead of
        // reading at once.
        OneSignalPush.deliver(context, payload("Result declared", "news", "https://example.org/result.html"));

        // Waits for exactly one row; if the push were stored twice, the count would never equal 1
        // and the test would fail.
        List<NotificationRecord> rows = waitForRows(1);
        assertEquals("Result declared", rows.get(0).getName());
        // The payload's type value ends up in the record's imageUrl, as this assertion pins down.
        assertEquals("news", rows.get(0).getImageUrl());
        assertEquals("https://example.org/result.html", rows.get(0).getUrl());
        assertNotNull(rows.get(0).getId());
    }

    @Test
    public void openListsRowsOpensTappedOneAndDeletesConfirmedOne() throws Exception {
        startApp();
        OneSignalPush.deliver(context, payload("First", "news", "https://example.org/first.html"));
        // Waiting between the two pushes keeps their order, so First is position 0 and Second is
        // position 1.
        waitForRows(1);
        OneSignalPush.deliver(context, payload("Second", "news", "https://example.org/second.html"));
        waitForRows(2);
        // Grants POST_NOTIFICATIONS before the screen is built, so the screen starts with the
        // permission already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        NotificationOpen activity = Robolectric.buildActivity(NotificationOpen.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Both counts are awaited because the adapter can hold the rows before the RecyclerView
        // has laid out children that can be clicked.
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("First", title(list, 0));
        assertEquals("Second", title(list, 1));

        // Tapping position 1 starts NotificationInside with that row's url under the link key.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NotificationInside.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.org/second.html", opened.getStringExtra(PrefKeys.instance.getLinkKey()));

        // A long click opens an AlertDialog, and pressing its positive button deletes the row at
        // position 0.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Second", title(list, 0));
        // Reads storage directly to check the row is gone from the database and not only from the
        // adapter.
        List<NotificationRecord> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("Second", rows.get(0).getName());
    }

    @Test
    public void insideLoadsLinkAndHandsPdfLinkOut() {
        // Only the link extra is set; the activity loads it straight into its WebView.
        Intent intent = new Intent(context, NotificationInside.class)
                .putExtra(PrefKeys.instance.getLinkKey(), "https://example.org/page.html");
        NotificationInside activity = Robolectric.buildActivity(NotificationInside.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals("https://example.org/page.html", shadowOf(web).getLastLoadedUrl());

        WebViewClient client = shadowOf(web).getWebViewClient();
        // Each link is handled once: the PDF by the viewer, the page by the app's own loadUrl.
        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/paper.pdf"));
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // what the second link started.
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.parse("https://example.org/paper.pdf"), viewer.getData());
        assertEquals("application/pdf", viewer.getType());
        // The PDF link leaves the WebView on the page it had already loaded.
        assertEquals("https://example.org/page.html", shadowOf(web).getLastLoadedUrl());

        assertTrue(client.shouldOverrideUrlLoading(web, "https://example.org/next.html"));
        assertEquals("https://example.org/next.html", shadowOf(web).getLastLoadedUrl());
        // Null means the HTML link started no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void cloudListPagesNewestFirstUntilShortPageAndOpensTappedLink() {
        // 25 documents give two full pages of 10 and a short page of 5, which matches the three
        // scrolls below.
        fillStore(25);
        AllNotification activity = Robolectric.buildActivity(AllNotification.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // Newest first: document 25 has the latest timestamp, so it heads the list.
        assertEquals("title 25", title(list, 0));
        assertFalse(activity.isAllLoaded());

        scrollToEnd(list);
        idleUntil(() -> list.getAdapter().getItemCount() == 20);
        // Position 10 starts the second page: documents 25 to 16 fill positions 0 to 9, so
        // document 15 comes next.
        assertEquals("title 15", title(list, 10));
        assertFalse(activity.isAllLoaded());

        scrollToEnd(list);
        idleUntil(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("title 1", title(list, 24));
        // The third page returned 5 documents, fewer than 10, and that short page marks the list
        // as fully loaded.
        assertTrue(activity.isAllLoaded());
        // Scrolling past the end once more fetches nothing: the count stays 25 and the load-more
        // spinner stays invisible.
        scrollToEnd(list);
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loadMoreProgress).getVisibility());

        // A row of the second page opens its document's link.
        list.scrollToPosition(12);
        // Lets the scroll lay out position 12 so that it has a view holder to click.
        settle();
        list.findViewHolderForAdapterPosition(12).itemView.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Position 12 holds document 25 − 12 = 13, so its type and link carry the number 13.
        assertEquals("type 13", opened.getStringExtra(PrefKeys.instance.getTypeKey()));
        // Feeding the started intent back into NotificationInside checks that the intent carries
        // the link the WebView then loads.
        NotificationInside inside = Robolectric.buildActivity(NotificationInside.class, opened).setup().get();
        assertEquals("https://example.org/13.html", shadowOf((WebView) inside.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void cloudListShowsFailureAndKeepsLoadedPage() {
        fillStore(25);
        AllNotification activity = Robolectric.buildActivity(AllNotification.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 10);

        // Cuts the network of this FirebaseApp's Firestore after the first page has arrived, so
        // the next page request fails.
        FirebaseFirestore.getInstance(FirebaseApp.getInstance(StringTable.get(-14474814387702L))).disableNetwork();
        scrollToEnd(list);
        // The failure appears as a Snackbar, and its text view exists only once the Snackbar is
        // shown.
        idleUntil(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        TextView message = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(message.getText().toString().contains("offline"));
        // The page already loaded is kept, and both spinners end hidden.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loadMoreProgress).getVisibility());
    }

    /** What the device does at process start: the manifest's FirebaseInitProvider initialises the default app. */
    private void startProcess() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, context.getPackageName() + ".firebaseinitprovider");
    }

    /** The user starts the app, which starts its SDKs, OneSignal among them. */
    private void startApp() {
        startProcess();
        // Only the side effect of setting up MainActivity is needed, so the controller is dropped.
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** A push as OneSignal's server sends it: the app's fields are the additional data in "custom". */
    private static JSONObject payload(String title, String type, String link) throws Exception {
        // The title goes under NOTIFICATION_CUSTOM_KEY and also as the top-level "alert"; the link
        // goes under the id key.
        JSONObject data = new JSONObject().put(PrefKeys.NOTIFICATION_CUSTOM_KEY, title)
                .put(PrefKeys.NOTIFICATION_TYPE_KEY, type).put(PrefKeys.instance.getIdKey(), link);
        // "custom" holds a JSON string, not a nested object, and its "i" is a random UUID, so no
        // two payloads share an id.
        return new JSONObject().put("alert", title)
                .put("custom", new JSONObject().put("i", UUID.randomUUID().toString()).put("a", data).toString());
    }

    /**
     * Writes documents 1..count, document i an hour after document i-1, into the collection that
     * AllNotification reads, through a second client of the same project. The first page and the
     * later pages read the same fields under different hidden names, so each value is stored under
     * both.
     */
    private void fillStore(int count) {
        startProcess();
        // Initialised under the name "writer", which reset removes again; registering that name a
        // second time would throw.
        FirebaseApp writer = FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId(StringTable.get(-13968008246774L)).build(), "writer");
        CollectionReference collection = FirebaseFirestore.getInstance(writer).collection(StringTable.get(-15106174580214L));
        for (int i = 1; i <= count; i++) {
            Map<String, Object> document = new HashMap<>();
            // Document i is stamped 1700000000 + i·3600 seconds, so document 2 is at 1700007200
            // and a larger i is always newer.
            Timestamp time = new Timestamp(1700000000L + i * 3600L, 0);
            for (long key : new long[]{-15329512879606L, -16132671763958L, -17223593457142L, -17352442476022L}) {
                document.put(StringTable.get(key), time);
            }
            document.put(StringTable.get(-16463384245750L), "title " + i);
            document.put(StringTable.get(-17683154957814L), "title " + i);
            document.put(StringTable.get(-16484859082230L), "https://example.org/" + i + ".html");
            document.put(StringTable.get(-17704629794294L), "https://example.org/" + i + ".html");
            document.put(StringTable.get(-16523513787894L), "type " + i);
            document.put(StringTable.get(-17743284499958L), "type " + i);
            // Document ids doc1 to docN only name the documents; the list's order comes from the
            // timestamps.
            collection.document("doc" + i).set(document);
        }
    }

    private static String title(RecyclerView list, int position) {
        // Scrolls first because only attached positions have a view holder; otherwise
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(position);
        settle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.notificationTitle))
                .getText().toString();
    }

    private static void scrollToEnd(RecyclerView list) {
        // Bringing the last item into view is what makes the screen load its next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
    }

    private static void settle() {
        // Advances the main looper's clock by 100 ms, running posted and delayed tasks that fall
        // due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void idleUntil(BooleanSupplier condition) {
        // Up to 500 rounds of 100 ms looper time plus a 10 ms real sleep, about 5 s of real time
        // in all; the sleep lets database and Firestore threads make progress.
        for (int i = 0; i < 500; i++) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // BooleanSupplier-based polling cannot throw checked exceptions, so an interrupt
                // is rethrown as an assertion failure.
                throw new AssertionError(e);
            }
        }
        fail("condition not met");
    }

    /** The stored rows, read off the main thread as Room requires. */
    private List<NotificationRecord> rows() throws Exception {
        // Each call creates a new single-thread executor and blocks on get until the read
        // finishes.
        return Executors.newSingleThreadExecutor().submit(
                () -> NotificationDatabase.Companion.getDatabase(context).getNotificationDao().getAll()).get();
    }

    private List<NotificationRecord> waitForRows(int count) throws Exception {
        // Polls up to 500 times, 10 ms apart, and returns only when the row count is exactly equal
        // to the one asked for.
        for (int i = 0; i < 500; i++) {
            List<NotificationRecord> rows = rows();
            if (rows.size() == count) {
                return rows;
            }
            Thread.sleep(10);
        }
        fail("expected " + count + " rows");
        // fail always throws, so this return is never reached.
        return null;
    }
}
