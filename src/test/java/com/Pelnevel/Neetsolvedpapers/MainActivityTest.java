/*
 * Drives MainActivity under Robolectric with the app-update library's FakeAppUpdateManager. The
 * tests check the start screen, the first-start colour chooser, theme and dark mode preferences,
 * drawer and toolbar intents, the update flow and its start-up limit, back-to-exit, and remote
 * config defaults. setUp initialises Firebase and a new update manager before each test. tearDown
 * resets the default night mode and the Firebase instances, which are process-wide and would
 * otherwise leak into later tests. Screens are built through start or startSeen, and the main
 * looper is drained with idle before asserting, because dialogs, snackbars and update callbacks
 * are posted and do not run at once.
 */
package com.Pelnevel.Neetsolvedpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import app.syllabus.PrefKeys;
import app.syllabus.ViewIds;

import com.Pelnevel.Neetsolvedpapers.notification.NotificationOpen;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.navigation.NavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

/**
 * The main screen. The Play Store is absent: play app-update's own
 * FakeAppUpdateManager is what AppUpdateManagerFactory.create returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowAppUpdateManagerFactory.class)
public class MainActivityTest {
    /**
     * The application context. Preferences written through it are the same files the activity
     * reads, so tests seed and inspect them directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The update manager of the current test. setUp replaces it before each test and gives it to
     * the shadow factory, so update state does not carry over between tests.
     */
    private FakeAppUpdateManager store;

    /**
     * Shadows AppUpdateManagerFactory.create for this class's tests, so any manager the activity
     * creates is whatever the static field holds at that moment.
     */
    @Implements(AppUpdateManagerFactory.class)
    public static class ShadowAppUpdateManagerFactory {
        /**
         * Static, so a test may swap it mid-run. The drawer update check after such a swap expects
         * the new manager's answer.
         */
        static AppUpdateManager manager;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            return manager;
        }
    }

    @Before
    public void setUp() {
        // What the device does at process start: the manifest's FirebaseInitProvider initialises the default app.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, context.getPackageName() + ".firebaseinitprovider");
        // A new FakeAppUpdateManager reports no update, which is why tests that need one call
        // setUpdateAvailable before starting the screen.
        store = new FakeAppUpdateManager(context);
        ShadowAppUpdateManagerFactory.manager = store;
    }

    @After
    public void tearDown() {
        // The default night mode is a static AppCompatDelegate setting. Without this reset, a dark
        // mode test would leave later screens in night mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        // Drops the default FirebaseApp so that each test starts from a newly initialised one.
        FirebaseApp.clearInstancesForTest();
    }

    /**
     * Runs every task already posted to the main looper. Robolectric does not run posted work
     * until the looper is idled, so dialogs, snackbars and listener callbacks appear only after
     * this.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The preferences file holding the first-start colour flag and the start-up update prompt
     * counter under key 80.
     */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
    }

    private ActivityController<MainActivity> start() {
        // setup runs create, start, postCreate, resume and visible in order. The idle after it
        // lets callbacks posted during start-up finish before the test looks.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Starts the screen with the first-start colour chooser already seen. */
    private MainActivity startSeen() {
        // Marking the chooser as seen keeps its dialog from opening.
        // firstStartOpensColourChooserOnlyOnce shows that it opens when this flag is unset.
        prefs().edit().putBoolean("my_first_color", false).apply();
        return start().get();
    }

    private static void drawerItem(Activity activity, int id) {
        NavigationView nav = activity.findViewById(R.id.navView);
        // Runs the menu item's action as a tap would, without opening the drawer.
        nav.getMenu().performIdentifierAction(id, 0);
        // Advances the clock by half a second before idling, so delayed tasks posted after the tap
        // run as well as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idle();
    }

    /**
     * Depth-first search of the view tree for the first TextView whose text equals the string
     * exactly. Returns null when none matches, which tests use to assert that a message is absent.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView shown(Activity activity, String text) {
        // Starts at the window's decor view, so snackbars in the content frame are found. Views in
        // separate dialog windows are not.
        return findText(activity.getWindow().getDecorView(), text);
    }

    @Test
    public void startShowsTitleDrawerAndThreeEntriesWithIcons() {
        MainActivity activity = startSeen();
        assertEquals("NEET Solved Papers", ((TextView) activity.findViewById(R.id.toolbarTitle)).getText().toString());
        // Thirteen drawer entries are expected. Adding or removing one in the menu resource breaks
        // this count.
        assertEquals(13, ((NavigationView) activity.findViewById(R.id.navView)).getMenu().size());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        String[] titles = {"NEET Solved Papers 1998-2023\n (Fully Offline)", "NEET Unsolved Papers 1998-2023",
                "NEET Syllabus \n (Fully Offline)"};
        // getChildCount counts only rows currently laid out, so all three entries must fit on the
        // screen.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.mainText)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.mainImage)).getDrawable());
        }
    }

    @Test
    public void firstStartOpensColourChooserOnlyOnce() {
        start();
        // With the flag unset, the first start opens the chooser, which lists five themes.
        Dialog chooser = ShadowDialog.getLatestDialog();
        assertTrue(chooser.isShowing());
        assertEquals(5, ((AlertDialog) chooser).getListView().getCount());
        // Counts the dialogs shown so far. The second start must add none, since the first start
        // saved the flag.
        int shown = ShadowDialog.getShownDialogs().size();
        start();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void chosenColourIsSavedAndShowsOnTheNextScreen() {
        MainActivity activity = startSeen();
        drawerItem(activity, ViewIds.navTheme);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks position 2, the third theme. The listener is expected to save index 2 under the
        // theme key.
        chooser.getListView().performItemClick(null, 2, 2);
        idle();
        assertEquals(2, context.getSharedPreferences(PrefKeys.instance.getThemePrefsName(), 0)
                .getInt(PrefKeys.instance.getThemeKey(), -1));
        // A screen created after the save must apply the saved theme, which shows as this exact
        // toolbar background colour.
        MainActivity next = start().get();
        ColorDrawable toolbar = (ColorDrawable) next.findViewById(R.id.toolbar).getBackground();
        assertEquals(0xFF2E7D32, toolbar.getColor());
    }

    /** Opens the dark mode dialog from the drawer and taps its check; the recreation it asks for is not run. */
    private void toggleDarkMode(boolean checkedBefore) {
        // Starts a new screen on each call. The check's initial state must match the stored dark
        // mode flag.
        drawerItem(startSeen(), ViewIds.navDarkMode);
        Dialog dialog = ShadowDialog.getLatestDialog();
        CheckedTextView check = dialog.findViewById(R.id.darkModeCheck);
        assertEquals(checkedBefore, check.isChecked());
        // A single click must both flip the preference and close the dialog.
        check.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void darkModeDialogTurnsNightModeOn() {
        toggleDarkMode(false);
        // Turning dark mode on stores true and sets the process-wide default night mode to YES.
        assertTrue(context.getSharedPreferences(PrefKeys.instance.getDarkModePrefsName(), 0)
                .getBoolean(PrefKeys.instance.getDarkModeKey(), false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void darkModeDialogTurnsNightModeOff() {
        // Seeds the flag before the screen starts, so the dialog opens checked.
        context.getSharedPreferences(PrefKeys.instance.getDarkModePrefsName(), 0).edit()
                .putBoolean(PrefKeys.instance.getDarkModeKey(), true).apply();
        toggleDarkMode(true);
        assertFalse(context.getSharedPreferences(PrefKeys.instance.getDarkModePrefsName(), 0)
                .getBoolean(PrefKeys.instance.getDarkModeKey(), true));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void drawerLinksAndBellStartTheirIntents() {
        MainActivity activity = startSeen();
        // Pairs of drawer item id and the exact URI each must open with ACTION_VIEW.
        Object[][] links = {
                {ViewIds.navJeeMain, "market://details?id=com.Pelnevel.jeemainsolvedpapers"},
                {ViewIds.navNcertBooks, "market://details?id=com.solutions.ncertbooks"},
                {ViewIds.navCbseClass12, "market://details?id=cbse.class12.solvedPapers"},
                {ViewIds.navHindiNcert, "market://details?id=hindi.ncert.books.solutions"},
                {ViewIds.navNcertNotes, "market://details?id=com.class12.ncertnotes"},
                {ViewIds.navMoreApps, "market://search?q=pub:SamplePublisher"},
                {ViewIds.navRate, "market://details?id=com.Pelnevel.Neetsolvedpapers"},
                {ViewIds.navPrivacy, "https://privacy.samplepublisher.example/home"},
        };
        for (Object[] link : links) {
            drawerItem(activity, (Integer) link[0]);
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against the intent it alone started.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[1], intent.getDataString());
        }
        drawerItem(activity, ViewIds.navShare);
        // Share is wrapped in a chooser, so the real intent is read from the chooser's
        // EXTRA_INTENT. The same holds for contact below.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.Pelnevel.Neetsolvedpapers"));
        drawerItem(activity, ViewIds.navContact);
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // For a mailto URI the scheme-specific part is the whole address. Any added query such as
        // a subject would fail this equality.
        assertEquals("support@samplepublisher.example", mail.getData().getSchemeSpecificPart());

        // The notification bell is a toolbar menu item, clicked through the shadow. It must start
        // NotificationOpen by explicit component.
        shadowOf(activity).clickMenuItem(ViewIds.actionNotifications);
        assertEquals(NotificationOpen.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateFlowRunsFromAvailableUpdateToRestart() {
        // Makes version code 2 available before start, so the start-up check finds an update.
        store.setUpdateAvailable(2);
        MainActivity activity = startSeen();
        assertTrue(store.isConfirmationDialogVisible());
        // The start-up prompt raises the counter from 0 to 1.
        assertEquals(1, prefs().getInt("80", 0));
        // Walks the fake through acceptance, download start and completion. The idle then delivers
        // the install state change to the activity's listener.
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        idle();
        assertNotNull(shown(activity, "An update has just been downloaded."));
        // Restart must call completeUpdate, which the fake records as the install splash screen
        // being shown.
        shown(activity, "Restart").performClick();
        idle();
        assertTrue(store.isInstallSplashScreenVisible());
    }

    @Test
    public void startupCheckStopsAfterThreeUpdates() {
        store.setUpdateAvailable(2);
        // With the counter already at 3, the start-up check must offer nothing and leave the
        // counter at 3.
        prefs().edit().putInt("80", 3).apply();
        startSeen();
        assertFalse(store.isConfirmationDialogVisible());
        assertEquals(3, prefs().getInt("80", 0));

        // At 2 the prompt still appears and the counter becomes 3. So counts 0, 1 and 2 prompt,
        // and 3 does not.
        prefs().edit().putInt("80", 2).apply();
        startSeen();
        assertTrue(store.isConfirmationDialogVisible());
        assertEquals(3, prefs().getInt("80", 0));
    }

    @Test
    public void drawerUpdateCheckReportsWhyNoUpdateWasOffered() {
        MainActivity activity = startSeen();
        // Proves the message is not left over from start-up before the drawer check shows it.
        assertNull(shown(activity, "This App is already on latest version"));
        drawerItem(activity, ViewIds.navUpdate);
        assertNotNull(shown(activity, "This App is already on latest version"));

        // Swaps in a manager whose info reports UNKNOWN availability and install status. The
        // drawer check must report this as Unknown Error.
        ShadowAppUpdateManagerFactory.manager = new FakeAppUpdateManager(context) {
            @Override
            public Task<AppUpdateInfo> getAppUpdateInfo() {
                return Tasks.forResult(AppUpdateInfo.zzb(context.getPackageName(), 0, UpdateAvailability.UNKNOWN,
                        InstallStatus.UNKNOWN, null, 0, 0, 0, 0, 0, null, null, null, null, new HashMap<>()));
            }
        };
        drawerItem(activity, ViewIds.navUpdate);
        assertNotNull(shown(activity, "Unknown Error"));

        // With no active network, the connection message must appear even though the manager would
        // still answer UNKNOWN.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        drawerItem(activity, ViewIds.navUpdate);
        assertNotNull(shown(activity, "Please Connect to Internet"));
    }

    @Test
    public void resumeCheckShowsRestartForAnUpdateDownloadedMeanwhile() {
        store.setUpdateAvailable(2);
        // The colour flag is not set here, so the chooser dialog also opens. It does not cover the
        // decor view that shown searches.
        ActivityController<MainActivity> controller = start();
        MainActivity activity = controller.get();
        // A cancelled flow drops the listener, so the finished download is only seen on resume.
        activity.onActivityResult(530, Activity.RESULT_CANCELED, null);
        store.userAcceptsUpdate();
        store.downloadStarts();
        store.downloadCompletes();
        idle();
        // With the listener gone, the completed download shows no snackbar while the screen stays
        // resumed.
        assertNull(shown(activity, "An update has just been downloaded."));
        // Pausing and resuming runs onResume, whose check must find the downloaded update and show
        // the restart snackbar.
        controller.pause().resume();
        idle();
        assertNotNull(shown(activity, "An update has just been downloaded."));
    }

    @Test
    public void backTwiceExits() {
        MainActivity activity = startSeen();
        // The first back press only shows the exit hint and keeps the activity running.
        activity.onBackPressed();
        idle();
        assertNotNull(shown(activity, "Please Press Back Button Once More to Exit"));
        assertFalse(activity.isFinishing());
        // A second press straight after the first must finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void remoteConfigDefaultsAreSet() throws InterruptedException {
        startSeen();
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Polls at most 100 times, 20 ms apart, idling each time, so the test waits about 2000 ms
        // for the default to become true before failing.
        for (int i = 0; i < 100 && !config.getBoolean("show_exit_prompt"); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(config.getBoolean("show_exit_prompt"));
    }

    @Test
    public void captureViewReturnsTheRootView() {
        MainActivity activity = startSeen();
        View title = activity.findViewById(R.id.toolbarTitle);
        // captureView draws the root view, not the view passed in, so the bitmap's size must equal
        // the root's width and height.
        Bitmap bitmap = MainActivity.Companion.captureView(title);
        assertEquals(title.getRootView().getWidth(), bitmap.getWidth());
        assertEquals(title.getRootView().getHeight(), bitmap.getHeight());
    }
}
