/*
 * Runs the app's main screen. onCreate applies the saved theme, inflates the layout, starts ads,
 * push messaging and remote config, and places GridMenuFragment in the container. onPostCreate
 * then wires the drawer, whose item taps reach handleNavigationItem after a short delay. Flexible
 * in-app updates flow from checkForUpdate, which creates appUpdateManager, registers
 * installStateListener and starts the update flow. When the download is done, either that listener
 * or the query in onResume shows a restart snackbar, and the listener is removed again after a
 * failed flow, when the snackbar shows and on destroy.
 */
package com.Pelnevel.Neetsolvedpapers

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CheckedTextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.GravityCompat
import com.Pelnevel.Neetsolvedpapers.notification.NotificationOpen
import com.google.android.gms.ads.MobileAds
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.onesignal.OneSignal
import config.RemoteConfigHelper
import databinding.ActivityMainBinding
import app.syllabus.LayoutIds
import app.syllabus.MenuIds
import app.syllabus.PrefKeys
import app.syllabus.StringIds
import app.syllabus.ViewIds
import utils.ActivityUtils
import utils.AppUtils

/**
 * Keeps the drawer toggle, the update manager and the back-press count for the activity's
 * lifetime, and shares the update counter in prefsName between onCreate, onResume and
 * checkForUpdate.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Stays null until setupDrawerToggle runs from onPostCreate, so nothing during onCreate can
     * use it.
     */
    private var drawerToggle: ActionBarDrawerToggle? = null
    /**
     * Assigned only in checkForUpdate, so unregisterUpdateListener must test isInitialized before
     * touching it.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Goes from 0 to 1 on the first back press, and the next press then finishes the activity.
     */
    private var backPressCount = 0
    private lateinit var binding: ActivityMainBinding
    /**
     * Holds the first-run colour flag and the update counter stored under the key "80".
     */
    val prefsName = "MyPrefsFile"
    /**
     * Passed to startUpdateFlowForResult and matched again in onActivityResult to recognise the
     * update flow's result.
     */
    private val updateRequestCode = 530
    /**
     * Registered just before the update flow starts; it ignores every install status except
     * DOWNLOADED.
     */
    val installStateListener =
        InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar()
            }
        }
    private var destroyedActivities = intArrayOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate and inflation so the views pick it up;
        // with no saved choice, index 0 is used.
        val themeIndex =
            getSharedPreferences(
                PrefKeys.instance.themePrefsName,
                MODE_PRIVATE,
            ).getInt(
                PrefKeys.instance.themeKey,
                0,
            )
        AppUtils.applyTheme(
            this,
            themeIndex,
        )
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The completion callback is empty, so the activity never waits for ad setup.
        MobileAds.initialize(this) { }
        // Subscribes to the "all" topic on every launch.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        setupToolbar(
            savedInstanceState,
        )
        setupFragment()

        val prefs = getSharedPreferences(prefsName, MODE_PRIVATE)
        // The flag defaults to true, so the colour chooser opens only on the first launch and is
        // then switched off.
        if (prefs.getBoolean("my_first_color", true)) {
            ActivityUtils.showColorChooser(this)
            prefs.edit().putBoolean("my_first_color", false).apply()
        }
        // Startup checks run while the counter is 0, 1 or 2, and the counter rises only when a
        // startup check finds an update. After three startup checks that found one, the user must
        // ask from the menu.
        val updateCount = prefs.getInt("80", 0)
        if (updateCount < 3) {
            checkForUpdate(fromStartup = true)
        }
        // Defaults are set before fetching, so values are ready even if the fetch fails. The
        // Boolean is passed by value, so the helper gets true, not the field itself.
        RemoteConfigHelper.applyDefaults(
            remoteConfig,
            this,
        )
        RemoteConfigHelper.fetchAndActivate(
            remoteConfig,
            this,
            showExitPrompt,
        )
    }

    /**
     * The install listener is removed before the activity is torn down, so it stops receiving
     * state changes.
     */
    override fun onDestroy() {
        unregisterUpdateListener()
        super.onDestroy()
    }

    /**
     * Runs after onCreate and any state restore, so syncState can match the drawer icon to the
     * restored open or closed state.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupDrawerToggle()
        setupNavigationView()
        drawerToggle?.syncState()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater
            .inflate(
                MenuIds.main,
                menu,
            )
        return true
    }

    /**
     * Returns true for every item, including ones other than notifications.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.actionNotifications) {
            startActivity(
                Intent(
                    this,
                    NotificationOpen::class.java,
                ),
            )
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // The counter only grows, so a value below 3 here means onCreate also saw below 3 and
        // assigned appUpdateManager. A download that finished while the activity was away still
        // gets its restart prompt.
        val updateCount =
            getSharedPreferences(
                prefsName,
                MODE_PRIVATE,
            ).getInt(
                "80",
                0,
            )
        if (updateCount < 3) {
            registerInstallStateListener()
        }
    }

    /**
     * Property initialisers run at construction, before onCreate, so both values are ready when
     * onCreate passes them on.
     */
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
    private var showExitPrompt = true

    private fun setupToolbar(savedInstanceState: Bundle?) {
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)
        // The action bar's title is cleared, and the title is shown in the layout's own text view
        // instead.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.title = ""
        binding.toolbarTitle.text = "NEET Solved Papers"
    }

    private fun setupFragment() {
        val fragment = GridMenuFragment.FACTORY.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so a single GridMenuFragment is
        // shown.
        transaction.replace(ViewIds.fragmentContainer, fragment)
        transaction.commit()
    }

    /**
     * When fromStartup is true the check is silent and counted. When false it comes from the menu
     * and every outcome is reported in a snackbar.
     */
    private fun checkForUpdate(fromStartup: Boolean) {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo ->
                val updateAvailable =
                    appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                        appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                if (updateAvailable) {
                    if (fromStartup) {
                        val prefs =
                            getSharedPreferences(prefsName, MODE_PRIVATE)
                        val count = prefs.getInt("80", 0)
                        prefs.edit().putInt("80", count + 1).apply()
                    }
                    // The listener is registered before the flow starts, so the DOWNLOADED state
                    // is not missed.
                    appUpdateManager.registerListener(installStateListener)
                    startUpdateFlow(appUpdateInfo)
                } else {
                    if (!fromStartup) {
                        // Traced cases: offline gives "Please Connect to Internet". Online with an
                        // availability other than UNKNOWN, such as no update, shows the
                        // latest-version snackbar. Online with UNKNOWN gives "Unknown Error".
                        val message =
                            if (!AppUtils.isNetworkAvailable(this@MainActivity)) {
                                "Please Connect to Internet"
                            } else {
                                if (appUpdateInfo.updateAvailability() != UpdateAvailability.UNKNOWN) {
                                    AppUtils.showSnackbar(
                                        this@MainActivity,
                                        binding.coordinator,
                                        "This App is already on latest version",
                                    )
                                    // Returns early so the shared snackbar below is not shown as
                                    // well.
                                    return@addOnSuccessListener
                                } else {
                                    "Unknown Error"
                                }
                            }
                        AppUtils.showSnackbar(
                            this@MainActivity,
                            binding.coordinator,
                            message,
                        )
                    }
                }
            }.addOnFailureListener {
                // A failed query from the menu is reported too: offline, or as an unknown error.
                if (!fromStartup) {
                    AppUtils.showSnackbar(
                        this@MainActivity,
                        binding.coordinator,
                        if (!AppUtils.isNetworkAvailable(this@MainActivity)) "Please Connect to Internet" else "Unknown Error",
                    )
                }
            }
    }

    @Suppress("ktlint:standard:discouraged-usage")
    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                this,
                updateRequestCode,
            )
        } catch (e: IntentSender.SendIntentException) {
            // If the flow cannot start, no download will follow, so the listener is dropped.
            e.printStackTrace()
            unregisterUpdateListener()
        }
    }

    private fun registerInstallStateListener() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask
            .addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateSnackbar()
                }
            }
    }

    private fun unregisterUpdateListener() {
        if (this::appUpdateManager.isInitialized) {
            appUpdateManager.unregisterListener(installStateListener)
        }
    }

    private fun showUpdateSnackbar() {
        // LENGTH_INDEFINITE keeps the prompt on screen until the user acts. The restart action
        // calls completeUpdate to install the downloaded update.
        val snackbar =
            Snackbar.make(
                binding.drawerLayout,
                getString(StringIds.updateDownloaded),
                Snackbar.LENGTH_INDEFINITE,
            )
        snackbar.setAction(
            StringIds.restart,
        ) {
            appUpdateManager.completeUpdate()
        }
        snackbar.show()
        // Once the prompt is shown, further install events are no longer needed.
        unregisterUpdateListener()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data,
        )
        if (requestCode ==
            updateRequestCode
        ) {
            // Any result other than RESULT_OK, such as the user cancelling, ends this attempt, so
            // the listener is removed.
            if (resultCode !=
                Activity.RESULT_OK
            ) {
                Log.d("TAG", "Update flow failed! Result code: $resultCode")
                unregisterUpdateListener()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the new configuration to the toggle so the drawer icon stays correct.
        drawerToggle!!.onConfigurationChanged(newConfig)
    }

    /* Navigation handling */
    private fun setupDrawerToggle() {
        val drawerLayout = binding.drawerLayout
        val toolbar = binding.toolbar
        drawerToggle =
            object : ActionBarDrawerToggle(
                this,
                drawerLayout,
                toolbar,
                StringIds.drawerOpen,
                StringIds.drawerClose,
            ) {}
        // Added as a drawer listener so the toolbar icon animates as the drawer slides.
        binding.drawerLayout.addDrawerListener(drawerToggle as ActionBarDrawerToggle)
        drawerToggle?.isDrawerIndicatorEnabled = true
        drawerToggle?.syncState()
    }

    private fun setupNavigationView() {
        // A null tint list keeps each menu icon in its own colours.
        binding.navView.itemIconTintList = null
        binding.navView.setNavigationItemSelectedListener { item ->
            val id = item.itemId
            // The 500 ms delay lets the drawer finish closing before the action runs. The
            // isFinishing check skips the action if the activity is closing by then.
            Handler(Looper.getMainLooper()).postDelayed({
                if (!isFinishing) {
                    handleNavigationItem(id)
                }
            }, 500)
            binding.drawerLayout
                .closeDrawer(GravityCompat.START)
            // Returning false keeps the tapped item from being shown as selected.
            false
        }
    }

    private fun handleNavigationItem(id: Int) {
        // An id with no branch is ignored.
        when (id) {
            ViewIds.navTheme -> ActivityUtils.showColorChooser(this)
            ViewIds.navJeeMain -> AppUtils.openStorePage(
                this,
                "com.Pelnevel.jeemainsolvedpapers",
            )
            ViewIds.navNcertBooks -> AppUtils.openStorePage(
                this,
                "com.solutions.ncertbooks",
            )
            ViewIds.navContact -> {
                val intent =
                    Intent(
                        Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "support@samplepublisher.example", null),
                    )
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    "Neet Solved Papers",
                )
                try {
                    startActivity(
                        Intent.createChooser(
                            intent,
                            "Send email...",
                        ),
                    )
                } catch (_: Exception) {}
            }
            ViewIds.navShare -> ActivityUtils.shareApp(this)
            ViewIds.navCbseClass12 -> AppUtils.openStorePage(
                this,
                "cbse.class12.solvedPapers",
            )
            ViewIds.navHindiNcert -> AppUtils.openStorePage(
                this,
                "hindi.ncert.books.solutions",
            )
            ViewIds.navMoreApps -> {
                // The market scheme opens a store search. Without an app to handle it, the
                // exception is swallowed.
                val store =
                    "market://search?" + "q=pub:SamplePublisher"
                try {
                    startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(store)))
                } catch (_: Exception) {}
            }
            ViewIds.navPrivacy -> {
                // Opens the privacy page in a Custom Tab, and any launch failure is ignored.
                val builder =
                    CustomTabsIntent
                        .Builder()
                        .build()
                try {
                    builder.launchUrl(
                        this,
                        Uri.parse("https://privacy.samplepublisher.example/home"),
                    )
                } catch (_: Exception) {}
            }
            ViewIds.navRate -> ActivityUtils.rateApp(this)
            ViewIds.navUpdate -> {
                checkForUpdate(
                    fromStartup = false,
                )
            }
            ViewIds.navDarkMode -> {
                showDarkModeDialog()
            }
            ViewIds.navNcertNotes -> AppUtils.openStorePage(
                this,
                "com.class12.ncertnotes",
            )
        }
    }

    private fun showDarkModeDialog() {
        // The check mark starts from the stored flag, which defaults to false when nothing is
        // saved.
        val dialog = LayoutInflater.from(this).inflate(LayoutIds.darkModeDialog, null, false)
        val cbt = dialog.findViewById<CheckedTextView>(ViewIds.darkModeCheck)
        val sp = getSharedPreferences(PrefKeys.instance.darkModePrefsName, MODE_PRIVATE)
        val isDarkMode = sp.getBoolean(PrefKeys.instance.darkModeKey, false)
        if (isDarkMode) {
            cbt.isChecked = true
        }
        val alertDialog =
            MaterialAlertDialogBuilder(this)
                .setTitle("Dark Mode")
                .setView(dialog)
                .show()
        cbt.setOnClickListener {
            // The listener flips the check itself, then stores the new value and applies the
            // matching night mode before closing the dialog.
            cbt.isChecked = !cbt.isChecked
            if (cbt.isChecked) {
                val sp2 = getSharedPreferences(PrefKeys.instance.darkModePrefsName, MODE_PRIVATE)
                val editor = sp2.edit()
                editor.putBoolean(PrefKeys.instance.darkModeKey, true)
                editor.apply()
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                val sp2 = getSharedPreferences(PrefKeys.instance.darkModePrefsName, MODE_PRIVATE)
                val editor = sp2.edit()
                editor.putBoolean(PrefKeys.instance.darkModeKey, false)
                editor.apply()
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            alertDialog.dismiss()
        }
    }

    /**
     * First press: the count goes from 0 to 1 and the hint snackbar appears. Second press:
     * finish() is called.
     */
    override fun onBackPressed() =
        if (backPressCount == 1) {
            finish()
        } else {
            backPressCount++
            AppUtils.showSnackbar(this, binding.coordinator, "Please Press Back Button Once More to Exit")
        }

    companion object {
        /**
         * Draws from the root view's drawing cache, so the bitmap holds the whole window content,
         * not only the given view. The cache is switched off again afterwards.
         */
        fun captureView(view: View): Bitmap {
            val screenView = view
            screenView.rootView.isDrawingCacheEnabled = true
            val bitmap =
                Bitmap.createBitmap(
                    screenView.rootView.drawingCache,
                )
            screenView.rootView.isDrawingCacheEnabled = false
            return bitmap
        }
    }
}
