/*
 * Exercises PdfActivity with the real PDFView. Before each test, a five-page PDF and a file that
 * is not a PDF are packed into a temporary APK that is added as an asset path. start launches the
 * activity with a file name, title and preference names, then waits until the document is loaded
 * or the view is recycled. The tests then drive pages, menu items, the bookmarks bottom sheet,
 * back handling and pause. Bookmarks are pages stored 0-based in preferences named after the
 * file's hash and shown 1-based in the sheet.
 */
package com.Pelnevel.Neetsolvedpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringTable;
import app.syllabus.PrefKeys;
import app.syllabus.ViewIds;
import utils.AppUtils;

import com.Pelnevel.Neetsolvedpapers.youtube.Youtube12_video_Activity;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The PDF viewer with the real PDFView over the renderer stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {
    /**
     * Intent key for the asset name, which is passed without the suffix.
     */
    private static final String FILE_KEY = StringTable.get(-2637775383230L);
    /**
     * Appended to both asset names when they are written into the APK.
     */
    private static final String ASSET_SUFFIX = StringTable.get(-6206893206206L);

    /** Adds the assets "paper" + suffix (a five-page PDF) and "broken" + suffix (not a PDF). */
    @Before
    public void addPaperAssets() throws Exception {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        // try-with-resources closes the document after it has been saved into the byte stream.
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < 5; i++) {
                document.addPage(new PDPage());
            }
            document.save(pdf);
        }
        // Assets are added as a zip laid out like an APK, with each file under "assets/".
        File apk = File.createTempFile("assets", ".apk");
        // deleteOnExit defers deletion to JVM exit, because the asset manager reads the file until
        // then.
        apk.deleteOnExit();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/paper" + ASSET_SUFFIX));
            zip.write(pdf.toByteArray());
            zip.putNextEntry(new ZipEntry("assets/broken" + ASSET_SUFFIX));
            zip.write("not a pdf".getBytes());
        }
        // addAssetPath is hidden API, so it is called by reflection; after this call, opening
        // "paper" plus the suffix from assets finds the new PDF.
        ReflectionHelpers.callInstanceMethod(RuntimeEnvironment.getApplication().getAssets(), "addAssetPath", ReflectionHelpers.ClassParameter.from(String.class, apk.getPath()));
    }

    private static ActivityController<PdfActivity> start(String file, String videoId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class);
        intent.putExtra(FILE_KEY, file);
        intent.putExtra(StringTable.get(-3187531197118L), "Paper 2019");
        // Both of these extras carry "reading"; pauseStoresTheCurrentPage reads the saved page
        // from preferences of that name.
        intent.putExtra(StringTable.get(-2380077345470L), "reading");
        intent.putExtra(StringTable.get(-7357944441534L), "reading");
        if (videoId != null) {
            // The extra is set only when a video id is given, so the video menu item stays hidden
            // on plain starts.
            intent.putExtra(PrefKeys.instance.getPdfExtraKey(), videoId);
        }
        ActivityController<PdfActivity> controller = Robolectric.buildActivity(PdfActivity.class, intent).setup();
        PDFView view = pdfView(controller.get());
        // The document is read on a background thread.
        for (int i = 0; i < 200 && view.getPageCount() == 0 && !view.isRecycled(); i++) {
            // Up to 200 rounds of idling plus a 10 ms sleep, ending early once pages are counted
            // or the view is recycled after a failed load, so a broken file does not use the full
            // wait.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle delivers the load callbacks posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static PDFView pdfView(PdfActivity activity) {
        return activity.findViewById(R.id.pdfView);
    }

    private static Menu menu(PdfActivity activity) {
        // The toolbar id comes from ViewIds rather than R.
        return ((Toolbar) activity.findViewById(ViewIds.toolbar)).getMenu();
    }

    private static void goTo(PdfActivity activity, int page) {
        // Pages are 0-based, so jumpTo(2) shows the third page.
        pdfView(activity).jumpTo(page);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(PdfActivity activity, int itemId) {
        // clickMenuItem runs the activity's menu handler as a real tap would.
        shadowOf(activity).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> sheetLabels(PdfActivity activity) {
        // Opening the sheet through the menu fills its list with the current bookmarks.
        click(activity, ViewIds.selectPages);
        RecyclerView list = activity.findViewById(R.id.bottomSheet).findViewById(R.id.recyclerView);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each position gets a freshly bound holder, so labels are read without any layout.
            RecyclerView.ViewHolder holder = list.getAdapter().onCreateViewHolder(list, 0);
            list.getAdapter().onBindViewHolder(holder, i);
            labels.add(((TextView) holder.itemView.findViewById(R.id.mainText)).getText().toString());
        }
        return labels;
    }

    @Test
    public void opensThePaperAndPageChangesFollowTheBookmark() throws Exception {
        PdfActivity activity = start("paper", null).get();
        assertEquals("Paper 2019", ((Toolbar) activity.findViewById(ViewIds.toolbar)).getTitle().toString());
        assertEquals(5, pdfView(activity).getPageCount());

        goTo(activity, 2);
        click(activity, ViewIds.bookmark);
        // The check follows the current page: set on page 2, cleared on page 4, set again back on
        // page 2.
        assertTrue(menu(activity).findItem(ViewIds.bookmark).isChecked());
        goTo(activity, 4);
        assertFalse(menu(activity).findItem(ViewIds.bookmark).isChecked());
        goTo(activity, 2);
        assertTrue(menu(activity).findItem(ViewIds.bookmark).isChecked());
    }

    @Test
    public void bookmarksStaySortedWithoutDuplicatesAndAreStoredPerFile() throws Exception {
        PdfActivity activity = start("paper", null).get();
        // Bookmarks are added out of order, at pages 3, 0 and 1.
        for (int page : new int[] {3, 0, 1}) {
            goTo(activity, page);
            click(activity, ViewIds.bookmark);
        }
        // Toggling page 1 again removes it.
        click(activity, ViewIds.bookmark);
        // With page 1 removed, pages 0 and 3 remain and are shown 1-based in ascending order as
        // "1" and "4".
        assertEquals(List.of("1", "4"), sheetLabels(activity));
        // Stored in the preferences named after the file's hash.
        SharedPreferences stored = activity.getSharedPreferences(String.valueOf("paper".hashCode()), 0);
        // The same bookmarks are stored 0-based as an int list.
        assertEquals(List.of(0, 3), AppUtils.getIntList(stored, StringTable.get(-5803166280382L)));
    }

    @Test
    public void sheetTapJumpsToTheBookmarkedPage() throws Exception {
        PdfActivity activity = start("paper", null).get();
        goTo(activity, 3);
        click(activity, ViewIds.bookmark);
        // Moves away from page 3 so that the jump back to it can be observed.
        goTo(activity, 0);

        sheetLabels(activity);
        View sheet = activity.findViewById(R.id.bottomSheet);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        RecyclerView list = sheet.findViewById(R.id.recyclerView);
        // The sheet list is measured and laid out by hand, 320 wide and at most 400 high, so its
        // first row has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 320, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Position 0 is the only bookmark, page 3.
        assertEquals(3, pdfView(activity).getCurrentPage());

        sheet.findViewById(R.id.closeButton).performClick();
        // One second of looper time lets the hide animation finish before the state is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).getState());
    }

    @Test
    public void backInFullscreenRestoresTheBarsFirstAndFinishesSecond() throws Exception {
        PdfActivity activity = start("paper", null).get();
        View appBar = activity.findViewById(R.id.appBar);
        click(activity, ViewIds.fullscreen);
        assertEquals(View.GONE, appBar.getVisibility());

        // The first back restores the bars without finishing the activity; only the second back
        // finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.VISIBLE, appBar.getVisibility());
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseStoresTheCurrentPage() throws Exception {
        ActivityController<PdfActivity> controller = start("paper", null);
        goTo(controller.get(), 3);
        controller.pause();
        // The default of -1 tells "not saved" apart from a saved page 0.
        assertEquals(3, controller.get().getSharedPreferences("reading", 0).getInt(StringTable.get(-7396599147198L), -1));
    }

    @Test
    public void menuSharesSwitchesDarkAndOpensVideosOnlyWithAVideoId() throws Exception {
        PdfActivity plain = start("paper", null).get();
        assertFalse(menu(plain).findItem(ViewIds.video).isVisible());
        click(plain, ViewIds.share);
        // Share starts a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(plain).getNextStartedActivity().getAction());
        click(plain, ViewIds.darkMode);
        // Each darkMode click swaps the item's title, so two clicks bring it back to the other
        // title.
        assertEquals(StringTable.get(-3943445441214L), menu(plain).findItem(ViewIds.darkMode).getTitle().toString());
        click(plain, ViewIds.darkMode);
        assertEquals(StringTable.get(-4012164917950L), menu(plain).findItem(ViewIds.darkMode).getTitle().toString());

        PdfActivity withVideo = start("paper", "PLvideos").get();
        assertTrue(menu(withVideo).findItem(ViewIds.video).isVisible());
        click(withVideo, ViewIds.video);
        Intent intent = shadowOf(withVideo).getNextStartedActivity();
        assertEquals(Youtube12_video_Activity.class.getName(), intent.getComponent().getClassName());
        // The video screen is started at position 0.
        assertEquals(0, intent.getIntExtra(PrefKeys.instance.getPositionKey(), -1));
    }

    @Test
    public void fileThatCannotBeOpenedReachesOnError() throws Exception {
        PdfActivity activity = start("broken", null).get();
        // The broken asset ends with a recycled view and no pages.
        assertTrue(pdfView(activity).isRecycled());
        assertEquals(0, pdfView(activity).getPageCount());
        // Only a missing native renderer gets an answer: a toast and the store page.
        assertNull(ShadowToast.getLatestToast());

        // Called directly with an UnsatisfiedLinkError, the kind of error the activity answers
        // with a toast and a store page.
        activity.onError(new UnsatisfiedLinkError("no pdfium"));
        assertNotNull(ShadowToast.getLatestToast());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The store intent's data ends with this app's package name.
        assertTrue(intent.getData().toString().endsWith(activity.getPackageName()));
    }
}
