/*
 * Drives Chap1Activity under Robolectric against a loopback HttpServer that serves a two-page PDF
 * built in memory with PDFBox, its address handed over through the papers.baseUrl system property.
 * Most tests open the screen through openFromMenu, tap a row of the RecyclerView and then check
 * the row's texts and progress indicator, the file under filesDir, the snackbar, toasts and the
 * intents started. The shared request counter shows whether the network was touched at all, and
 * the sendRest latch lets a test hold a download midway to look at partial progress. The last test
 * checks the adapter's size formatter alone, with no screen.
 */
package com.Pelnevel.Neetsolvedpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chapter.list.ChapterListAdapter;
import app.model.PaperItem;
import app.syllabus.PrefKeys;

import com.Pelnevel.Neetsolvedpapers.neet_unsolved.Chap1Activity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.sun.net.httpserver.HttpServer;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The unsolved papers and the downloaded paper against a file server on loopback that holds
 * neet_1998.pdf and answers 404 for everything else. The second request for the paper (the
 * download that follows the status check) sends half the file and waits for the test before
 * sending the rest.
 */
@RunWith(RobolectricTestRunner.class)
public class UnsolvedPapersTest {
    /**
     * Used as both the title and heading extras and also as part of the folder that paperFile
     * looks in, so changing it moves the expected download path.
     */
    private static final String TITLE = "NEET Unsolved Papers 1998-2023";
    /**
     * Counts every request the server receives, 404s included; the handler uses its incremented
     * value to tell the first request from later ones, and tests assert it is 0 where nothing
     * should reach the network.
     */
    private final AtomicInteger requests = new AtomicInteger();
    /**
     * Opened by the download test once partial progress is seen, and again in stopServer so that a
     * handler still waiting is released.
     */
    private final CountDownLatch sendRest = new CountDownLatch(1);
    private HttpServer server;
    /**
     * A fresh two-page blank document per test; it is served, compared byte for byte with the
     * saved file, and its length gives the expected total size text.
     */
    private byte[] pdf;

    @Before
    public void startServer() throws Exception {
        // A real PDFBox document rather than arbitrary bytes, so the viewer test can wait for
        // getPageCount() to reach 2.
        try (PDDocument document = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            document.save(out);
            pdf = out.toByteArray();
        }
        // Port 0 lets the OS pick a free port; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            int request = requests.incrementAndGet();
            // Any other path gets 404 with no body (length -1), though it has already been counted
            // in requests.
            if (!exchange.getRequestURI().getPath().equals("/unsolved/neet_1998.pdf")) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            // The full length is declared even on the split path, so the client knows the total
            // while the second half is held back.
            exchange.sendResponseHeaders(200, pdf.length);
            try (OutputStream body = exchange.getResponseBody()) {
                // Every request after the first, not only the second, takes the split path below.
                if (request == 1) {
                    body.write(pdf);
                    return;
                }
                // Writes the first half and flushes it so the client sees it, then blocks until
                // sendRest opens or 10 seconds pass; for an odd length, say 1001, this sends 500
                // bytes and the last write sends 501.
                body.write(pdf, 0, pdf.length / 2);
                body.flush();
                try {
                    sendRest.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Keeps the interrupt flag; the remaining bytes are still written.
                    Thread.currentThread().interrupt();
                }
                body.write(pdf, pdf.length / 2, pdf.length - pdf.length / 2);
            }
        });
        server.start();
        // The trailing slash lets paths such as unsolved/neet_1998.pdf be appended directly to the
        // base URL.
        System.setProperty("papers.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // Opening the latch first lets a handler still blocked in await finish its write rather
        // than wait out the 10 seconds.
        sendRest.countDown();
        server.stop(0);
        System.clearProperty("papers.baseUrl");
        // The request configuration is static, so the test device ids set in the ad test would
        // otherwise carry over to later tests in the same JVM.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
    }

    /**
     * setup() takes the activity through create, start and resume; idle(0) then runs the
     * main-looper tasks already due, so the first rows are bound before the caller looks at them.
     */
    private static Chap1Activity openFromMenu() {
        Intent intent = new Intent().putExtra(PrefKeys.instance.getTitleKey(), TITLE)
                .putExtra(PrefKeys.instance.getTypeKey(), 1).putExtra(PrefKeys.instance.getHeadingKey(), TITLE);
        Chap1Activity activity = Robolectric.buildActivity(Chap1Activity.class, intent).setup().get();
        idle(0);
        return activity;
    }

    /**
     * With Robolectric's paused looper this advances the main looper's clock by millis and runs
     * each task due by then; with 0 it runs only tasks already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Each round sleeps 25 ms of real time so background threads such as the download can
     * progress, then advances the looper 25 ms so posted UI updates run; after 200 rounds, about 5
     * seconds, the final assert fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Gives null when that position has no laid-out view holder.
     */
    private static ChapterListAdapter.ViewHolder row(Chap1Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return (ChapterListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    /**
     * filesDir / (folder prefix + TITLE) / neet_1998.pdf; the download test expects the file here
     * and the offline tests write it here first.
     */
    private static File paperFile(Context context) {
        return new File(context.getFilesDir(), PrefKeys.instance.getFolderPrefix() + TITLE + "/neet_1998.pdf");
    }

    @Test
    public void downloadShowsProgressThenReadOfflineAndDeleteIconRemovesIt() throws Exception {
        Chap1Activity activity = openFromMenu();
        assertEquals("Download", row(activity, 0).getButtonText().getText().toString());
        row(activity, 0).getButtonText().performClick();
        // The looper is not run here, so the status check has not answered yet: a layout pass
        // alone shows the row as it is right after the tap.
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Right after the tap the row shows the downloading text with an indeterminate indicator.
        assertEquals("Downloading..", row(activity, 0).getDownloadedText().getText().toString());
        assertTrue(row(activity, 0).getProgressIndicator().isIndeterminate());

        // Formatted in SI units, as the row's text is expected to end with " / total)".
        String total = ChapterListAdapter.FORMATTER.formatSize(pdf.length, true);
        // This can only match after the response headers and the first half have arrived; the
        // server is then holding the second half, so the indicator must be determinate with
        // progress above zero.
        waitFor(() -> row(activity, 0).getDownloadedText().getText().toString().endsWith(" / " + total + ")"));
        assertFalse(row(activity, 0).getProgressIndicator().isIndeterminate());
        assertTrue(row(activity, 0).getProgressIndicator().getProgress() > 0);

        // Lets the server send the second half.
        sendRest.countDown();
        waitFor(() -> "Read Offline".equals(row(activity, 0).getButtonText().getText().toString()));
        assertEquals(View.GONE, row(activity, 0).getProgressIndicator().getVisibility());
        assertArrayEquals(pdf, Files.readAllBytes(paperFile(activity).toPath()));

        // A short idle lets the completion snackbar appear.
        idle(10);
        TextView prompt = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Download complete  NEET 1998", prompt.getText().toString());
        activity.<View>findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle(10);
        assertEquals(PdfActivityOnline.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The delete icon removes the file; the row, also on a new screen, offers the download again.
        row(activity, 0).getDeleteButton().performClick();
        idle(0);
        assertFalse(paperFile(activity).exists());
        assertEquals("Download", row(activity, 0).getButtonText().getText().toString());
        assertEquals(View.GONE, row(activity, 0).getDeleteButton().getVisibility());
        // A newly opened screen must also offer Download, so the change is not held only by this
        // activity's rows.
        assertEquals("Download", row(openFromMenu(), 0).getButtonText().getText().toString());
    }

    @Test
    public void readOfflineOpensThePaperInThePdfView() throws Exception {
        // Written before the screen opens, so row 0 already offers Read Offline.
        File file = paperFile(RuntimeEnvironment.getApplication());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), pdf);
        Chap1Activity activity = openFromMenu();
        assertEquals("Read Offline", row(activity, 0).getButtonText().getText().toString());
        row(activity, 0).getButtonText().performClick();
        idle(0);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivityOnline.class.getName(), started.getComponent().getClassName());
        assertEquals("neet_1998.pdf", started.getStringExtra(PrefKeys.instance.getFileNameKey()));
        // Built from the exact intent the row started; the PDFView loads asynchronously, so
        // waitFor polls until both pages are counted.
        PdfActivityOnline viewer = Robolectric.buildActivity(PdfActivityOnline.class, started).setup().get();
        PDFView pdfView = viewer.findViewById(R.id.pdfView);
        waitFor(() -> pdfView.getPageCount() == 2);
        // Reading offline must not have sent a single request.
        assertEquals(0, requests.get());
    }

    @Test
    public void adThatFailsToShowIsDroppedAndTheDownloadedPaperOpens() throws Exception {
        // With test device ids set, InterstitialAd.load on this classpath serves a test ad instead
        // of reporting no fill.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("test")).build());
        File file = paperFile(RuntimeEnvironment.getApplication());
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), pdf);
        Chap1Activity activity = openFromMenu();
        // A test ad on this classpath reports onAdFailedToShowFullScreenContent when shown a
        // second time; the tap must still start PdfActivityOnline, with no looper run in between.
        PapersTest.showStoredAd(activity, activity);
        row(activity, 0).getButtonText().performClick();
        assertEquals(PdfActivityOnline.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void percentSignInAChapterNameShowsAsItIs() {
        Chap1Activity activity = openFromMenu();
        // The appended item lands at index 26 only if the list starts with 26 chapters; the holder
        // is created and bound directly, with no layout pass.
        activity.getChapters().add(new PaperItem("Top 10% questions", "top.pdf", "27.", false, false, false, "unsolved/", null, false, null, 0, 0, 0, null));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        ChapterListAdapter.ViewHolder holder = activity.getChapterAdapter().onCreateViewHolder(list, 0);
        activity.getChapterAdapter().onBindViewHolder(holder, 26);
        // The name must come through unchanged, which would fail if it were used as a format
        // string.
        assertEquals("Top 10% questions", holder.getChapterName().getText().toString());
    }

    @Test
    public void missingFileToastsAndResetsTheRow() throws Exception {
        Chap1Activity activity = openFromMenu();
        row(activity, 1).getButtonText().performClick();
        // Waits, with the looper running, until the failure toast has been posted.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("File can't be reached now"));
        idle(10);
        assertEquals(View.VISIBLE, row(activity, 1).getButtonText().getVisibility());
        assertEquals("Download", row(activity, 1).getButtonText().getText().toString());
        assertEquals(View.GONE, row(activity, 1).getProgressIndicator().getVisibility());
        assertFalse(activity.getChapters().get(1).isDownloading());
    }

    @Test
    public void noNetworkToastsAndStartsNothing() throws Exception {
        Chap1Activity activity = openFromMenu();
        // With no active network the tap must stop before any request.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(activity, 0).getButtonText().performClick();
        // Real time and looper time are both allowed to pass so that a request started by mistake
        // would have reached the server before requests is checked.
        Thread.sleep(100);
        idle(200);
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.getChapters().get(0).isDownloading());
        assertEquals("Download", row(activity, 0).getButtonText().getText().toString());
        assertEquals(0, requests.get());
    }

    @Test
    public void sizeFormatterUnitsAndExponent() {
        ChapterListAdapter.SizeFormatter formatter = ChapterListAdapter.FORMATTER;
        // below one unit: plain bytes, the unit differing between SI and binary
        assertEquals("999 B", formatter.formatSize(999, true));
        // 1000 is still below one binary unit of 1024, so it stays in bytes.
        assertEquals("1000 B", formatter.formatSize(1000, false));
        // SI uses 1000 and lower-case k; binary 1024 and "i"
        assertEquals(String.format("%.1f kB", 1.5), formatter.formatSize(1500, true));
        assertEquals(String.format("%.1f KiB", 1.5), formatter.formatSize(1536, false));
        // the exponent picks the prefix
        assertEquals(String.format("%.1f MB", 2.5), formatter.formatSize(2_500_000, true));
        assertEquals(String.format("%.1f GiB", 1.0), formatter.formatSize(1L << 30, false));
        // Long.MAX_VALUE is about 9.22 × 10¹⁸, which is 9.2 EB, the largest size a long can hold.
        assertEquals(String.format("%.1f EB", 9.2), formatter.formatSize(Long.MAX_VALUE, true));
    }
}
