/*
 * Checks the solved papers, syllabus and other-papers screens under Robolectric. open starts a
 * screen with a list type in its intent and idles the looper; the tests then check the list's
 * rows, the fragment in fragmentContainer and the intents that taps start. Type 0 shows 37 papers
 * and type 2 shows three syllabus files, while type 5 on SolutionsActivity and type 1 on
 * Solutions_Activity leave the container empty. The ad tests set a test device id, and noTestAds
 * resets the ad configuration after each test so that setting does not carry into later tests.
 */
package com.Pelnevel.Neetsolvedpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringTable;
import app.syllabus.LookupTables;
import app.syllabus.PrefKeys;
import app.syllabus.SyllabusFragment;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.reflect.Field;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Solved papers, syllabus and the other papers screen. */
@RunWith(RobolectricTestRunner.class)
public class PapersTest {
    @After
    public void noTestAds() {
        // An empty RequestConfiguration drops the test device ids set by the ad tests.
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
    }

    private static <T extends AppCompatActivity> T open(Class<T> type, int listType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra(PrefKeys.instance.getTypeKey(), listType);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idles so the fragment transaction and list binding posted during setup have run before
        // any checks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static String row(RecyclerView list, int position, int viewId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a fresh holder instead of finding an attached one, so any position can
        // be read, including 36, which may not be on screen.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    private static Intent tap(Activity activity, int position) {
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns null when the tap started nothing, as happens when an ad is shown first.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void solvedPapersListNumbersRowsAndOpensTheTappedPaper() {
        SolutionsActivity activity = open(SolutionsActivity.class, 0);
        RecyclerView list = list(activity);
        // Numbering is 1-based with a trailing dot, so position 36 shows "37.".
        assertEquals(37, list.getAdapter().getItemCount());
        assertEquals("1.", row(list, 0, R.id.mainNumber));
        assertEquals("37.", row(list, 36, R.id.mainNumber));
        assertEquals(StringTable.get(-32479208155838L), row(list, 0, R.id.mainText));

        Intent intent = tap(activity, 0);
        assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(StringTable.get(-32577992403646L), intent.getStringExtra(StringTable.get(-32350359136958L)));
        assertEquals(StringTable.get(-32479208155838L), intent.getStringExtra(StringTable.get(-32371833973438L)));
        // A paper without a table sends nothing under the pdf extra key.
        assertNull(intent.getStringExtra(PrefKeys.instance.getPdfExtraKey()));

        // The tenth paper has a table: its first entry goes along.
        list.scrollToPosition(9);
        // Idles so the scrolled-to row is laid out and tap can find its holder.
        shadowOf(Looper.getMainLooper()).idle();
        intent = tap(activity, 9);
        // Only the first entry of that table is sent with the tenth paper.
        assertEquals(LookupTables.instance.getTableAux25()[0], intent.getStringExtra(PrefKeys.instance.getPdfExtraKey()));
    }

    @Test
    public void loadedAdIsShownFirstAndThePaperOpensWhenItIsDismissed() {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("test")).build());
        SolutionsActivity activity = open(SolutionsActivity.class, 0);

        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        // With an ad loaded, the tap shows the ad instead of starting the paper.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Idling lets the ad's show complete; after that, the paper for position 1 has been
        // started.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringTable.get(-32754086062782L), intent.getStringExtra(StringTable.get(-32350359136958L)));
    }

    /** Shows the ad that the screen has stored, so that it fails when the screen shows it again. */
    static void showStoredAd(Object screen, Activity activity) throws Exception {
        // Reads the private interstitialAd field by reflection; getDeclaredField throws if the
        // screen's class declares no such field.
        Field field = screen.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        ((InterstitialAd) field.get(screen)).show(activity);
    }

    @Test
    public void adThatFailsToShowIsDroppedAndTheTappedRowOpens() throws Exception {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(Collections.singletonList("test")).build());
        // Covers both the papers list (type 0) and the syllabus (type 2).
        for (int type : new int[] {0, 2}) {
            SolutionsActivity activity = open(SolutionsActivity.class, type);
            // Showing the stored ad here first makes the screen's own attempt to show it fail, so
            // the row has to open without the ad.
            showStoredAd(fragment(activity), activity);
            assertEquals(PdfActivity.class.getName(), tap(activity, 0).getComponent().getClassName());
        }
    }

    @Test
    public void syllabusListsThreeRowsAndOpensTheTappedFile() {
        SolutionsActivity activity = open(SolutionsActivity.class, 2);
        RecyclerView list = list(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("3.", row(list, 2, R.id.mainNumber));
        // Position 2 is the third and last syllabus row.
        assertEquals("Chemistry Syllabus NEET", row(list, 2, R.id.mainText));

        Intent intent = tap(activity, 1);
        assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());
        // The syllabus passes its file name under the plain key "file".
        assertEquals("syllabus_biology_2024", intent.getStringExtra("file"));
    }

    @Test
    public void otherPapersScreenShowsTheListOfItsType() {
        Solutions_Activity papers = open(Solutions_Activity.class, 0);
        assertEquals(37, list(papers).getAdapter().getItemCount());
        Solutions_Activity syllabus = open(Solutions_Activity.class, 2);
        // Type 2 places a SyllabusFragment in the container.
        assertTrue(fragment(syllabus) instanceof SyllabusFragment);
        assertEquals(3, list(syllabus).getAdapter().getItemCount());
    }

    @Test
    public void unknownTypeLeavesTheContainerEmpty() {
        // An unknown type adds no fragment, so findFragmentById returns null.
        assertNull(fragment(open(SolutionsActivity.class, 5)));
        assertNull(fragment(open(Solutions_Activity.class, 1)));
    }

    private static Fragment fragment(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }
}
