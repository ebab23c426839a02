/*
 * Hosts the app's single-activity navigation. onCreate chooses the start destination of nav_graph
 * from the language and dashboard modes in AppPaths.statsTracker and the "is_first_time"
 * preference. It then sets up app-update checks, a crash handler, an exit interstitial, storage
 * folders and a side drawer. The companion object holds the binding, the ad view and the
 * walkthrough flag, so its static dialog helpers and navigateTo can use them. onBackPressed works
 * as a table keyed by the current destination: it decides where back leads, often to one of two
 * dashboards picked by dashboardMode, and it reads and resets flags held in t_2 and c_2.
 */
package com.ralvetix.gpscameranewproject.activities

import android.app.Dialog
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.NavController
import app.listeners.ClickListener
import com.ralvetix.gpscameranewproject.databinding.ActivityMainBinding
import com.ralvetix.gpscameranewproject.databinding.ExitDialogBinding
import com.ralvetix.gpscameranewproject.databinding.LayoutThankyouBinding
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.ralvetix.gpscameranewproject.fragments.GalleyFragment
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.bumptech.glide.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.moloco.sdk.internal.publisher.t_2
import app.core.AnalyticsHelper
import app.core.AppGlobals
import java.io.File
import app.compose.AdUtils
import app.gallery2.AppPaths
import app.gallery3.VideoAdapter
import app.gallery3.PictureListAdapter
import app.rateus.EventLoggerHolder
import app.locale2.BaseLocaleActivity
import adlayout.AdLayout
import appupdate.AppUpdateChecker
import handlers.UpdateInfoCallback
import listeners.AppEventListener
import listeners.SwitchClickListener
import listeners.SwitchSuccessListener
import callbacks.AdsCallback
import app.crashlog.CrashLoggerConfig
import app.crashlog.CrashReportHandler
import ads.interstitial.InterstitialAdManager
import app.background.StorageSetupRunnable
import app.background.DrawerLockListener
import app.background.MenuClickListener
import app.background.DrawerStateListener
import app.background.DismissCallback
import app.background.DialogShowListener
import app.background.ClickActionListener
import app.background.MainLazyProvider
import app.background.MainBackPressedCallback

class MainActivity : BaseLocaleActivity(), AppEventListener, AdsCallback {

    companion object {
        /**
         * Set in onCreate before setContentView; any read before the first onCreate throws
         * UninitializedPropertyAccessException, and each new activity instance overwrites it.
         */
        lateinit var binding: ActivityMainBinding

        var adView: IkmWidgetAdView? = null
        /**
         * Read by onBackPressed on the language screen: true sends back to a dashboard, false to
         * the walkthrough.
         */
        var walkThroughCompleted = false

        /**
         * Builds the bottom-sheet exit prompt only when activity is not finishing. activity
         * supplies the layout inflater and the listener targets, and mainActivity is the dialog's
         * context. The No button gets ClickListener with code 5. The Yes button, the show listener
         * and the dismiss listener get helpers with index 0, bound to the dialog, the activity or
         * the binding.
         */
        fun showExitDialog(
            activity: MainActivity,
            mainActivity: MainActivity
        ) {
            if (!activity.isFinishing) {
                IKUtils.closeOldCollapse()
                AnalyticsHelper.logEvent2("Exit_dialogShown")
                val dialog = BottomSheetDialog(mainActivity, R.style.BottomSheetDialogStyle)
                val dialogBinding = ExitDialogBinding.inflate(activity.layoutInflater)
                dialog.setContentView(dialogBinding.root)
                // Makes the window behind the sheet transparent, so only the layout's own
                // background shows.
                dialog.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

                dialogBinding.btnNo.setOnClickListener(ClickListener(dialog, 5))

                dialog.setOnDismissListener(
                    DismissCallback(
                        0
                    )
                )

                dialog.setOnShowListener(
                    DialogShowListener(
                        0,
                        activity,
                        dialogBinding
                    )
                )

                dialogBinding.btnYes.setOnClickListener(
                    ClickActionListener(
                        0,
                        dialog,
                        activity
                    )
                )

                dialog.show()
            }
        }

        /**
         * Logs the same "Exit_dialogShown" event as showExitDialog plus a Thanks_Screen view, then
         * shows a full dialog that closes itself after 3000 ms.
         */
        fun showThankYouDialog(
            activity: MainActivity,
            mainActivity: MainActivity
        ) {
            AnalyticsHelper.logEvent2("Exit_dialogShown")
            AnalyticsHelper.logScreenView("Thanks_Screen")
            val dialog = Dialog(mainActivity, R.style.Custom_Dialog)
            val layoutThankyouBinding = LayoutThankyouBinding.inflate(activity.layoutInflater)
            dialog.setContentView(layoutThankyouBinding.root)

            Handler(Looper.getMainLooper()).postDelayed({
                // When the timer fires, dismiss is skipped if the dialog is already closed or the
                // activity is finishing.
                if (dialog.isShowing && !activity.isFinishing) {
                    dialog.dismiss()
                }
            }, 3000)

            // Show the dialog
            dialog.show()
        }

        /**
         * Inflates nav_graph again, makes destinationId its start and installs it with no
         * arguments. Because the whole graph is replaced, the controller starts at that
         * destination with a fresh back stack instead of pushing it onto the current one.
         */
        fun navigateTo(navController: NavController, destinationId: Int) {
            val graph =
                navController.navInflater.inflate(R.navigation.nav_graph)
            graph.setStartDestination(destinationId)
            navController.setGraph(graph, null)
        }
    }

    lateinit var interAd: InterstitialAdManager

    /**
     * Both lazies come from MainLazyProvider: index 1 gives the NavController and index 0 gives
     * appStateLazy. The getter casts the value, so index 1 must yield a NavController.
     */
    private val navControllerLazy = lazy(MainLazyProvider(this, 1))
    internal val navController: NavController
        get() = navControllerLazy.value as NavController

    internal val appStateLazy = lazy(MainLazyProvider(this, 0))

    /**
     * Registered as a field, so it exists before the activity starts, as the Activity Result API
     * requires. It is handed to UpdateInfoCallback, and its result callback is empty.
     */
    private val updateResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdLayout.setUp(this)

        AppPreferences.getInstance().apply {
            // Counts launches: it reads session_count (0 if absent) and commits count + 1
            // synchronously, so 4 becomes 5, and the log line below already shows the new value.
            val sessionCount = getInt("session_count", 0)
            AppPreferences.getInstance().c.edit().putInt("session_count", sessionCount + 1).commit()
        }

        // Each creation resets current_flow and sets show_dialog_count to 0.
        EventLoggerHolder.instance.apply {
            putString2("current_flow", "")
            putInt2(0, "show_dialog_count")
        }
        Log.d("SessionCount", "onCreate: " + AppPreferences.getInstance().getInt("session_count", 0))

        // The binding is stored both in the companion field and in AdUtils.mainBinding before it
        // becomes the content view.
        binding = ActivityMainBinding.inflate(layoutInflater)
        AdUtils.mainBinding = binding
        setContentView(binding.root)

        // languageMode "1" always opens the language screen, and "0" opens it only while
        // is_first_time is true. Otherwise the start is dashboardFragment when dashboardMode is
        // "0", or dashboardFragment2 for any other value. For example, languageMode "0",
        // is_first_time false and dashboardMode "2" start at dashboardFragment2.
        if (AppPaths.statsTracker.languageMode == "1") {
            navigateTo(navController, R.id.languageFragment)
        } else if (AppPaths.statsTracker.languageMode == "0" && AppPreferences.getInstance()
                .getBoolean(
                    "is_first_time", true
                )
        ) {
            navigateTo(navController, R.id.languageFragment)
        } else {
            // Navigate to dashboard based on dashboardMode
            when (AppPaths.statsTracker.dashboardMode) {
                "0" -> navigateTo(
                    navController,
                    R.id.dashboardFragment
                )
                else -> {
                    navigateTo(
                        navController,
                        R.id.dashboardFragment2
                    )
                }
            }
        }


        // Initialize AppUpdateManager
        if (AppUpdateChecker.appUpdateManager == null) {
            // Created only once and kept in AppUpdateChecker, so later MainActivity instances
            // reuse the same manager.
            AppUpdateChecker.appUpdateManager = AppUpdateManagerFactory.create(this)
        }

        AppUpdateChecker.adSession = this

        // Check for an available app update
        Log.i("CheckUpdate", "checkAppUpdate: in check update")
        // Not null here because of the check above. The install-state listener is registered, then
        // the update-info request's success result goes through SwitchSuccessListener index 0 to
        // an UpdateInfoCallback that holds this activity and updateResultLauncher.
        val updateManager = AppUpdateChecker.appUpdateManager!!
        updateManager.registerListener(AppUpdateChecker.installStateListener)
        updateManager.appUpdateInfo.addOnSuccessListener(
            SwitchSuccessListener(
                0,
                UpdateInfoCallback(androidx.room.b_2.y, 11, this, updateResultLauncher)
            )
        )

        c_2.k = this
        val crashLoggerConfig = CrashLoggerConfig(this@MainActivity)
        crashLoggerConfig.crashlytics = FirebaseCrashlytics.getInstance()

        // Replaces the process-wide uncaught exception handler with one built from a config that
        // holds this activity and the Crashlytics instance; every new MainActivity installs a new
        // one.
        Thread.setDefaultUncaughtExceptionHandler(
            CrashReportHandler(
                crashLoggerConfig
            )
        )
        // Must be created before loadInterstitial uses it, and it is tied to the lifecycle.
        // Because the field is lateinit, onDestroy checks isInitialized before calling clear().
        interAd = InterstitialAdManager()
        interAd.observeLifecycle(lifecycle)

        AdUtils.loadInterstitial("exit_inter", interAd, androidx.room.b_2.z)

        Glide.with(this).load(R.drawable.drawer_header).into(binding.drawerHeaderImage)
        Glide.with(this).load(R.drawable.drawer_icon).into(binding.drawerIconImage)

        // On API level R and above, folder setup is handed to StorageSetupRunnable. Below that,
        // the pictures, videos and default directories are created with mkdirs, which also makes
        // missing parent folders and is skipped when the folder already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            runOnUiThread(StorageSetupRunnable(0, this))
        } else {
            Log.e("createPhotoDirectory", "createPhotoDirectory:called ")
            val photoDirectory = File(AppPaths.picturesDir)
            if (!photoDirectory.exists()) {
                Log.e("createPhotoDirectory", "createPhotoDirectory:not exist ")
                photoDirectory.mkdirs()
            }

            Log.e("createPhotoDirectory", "createVideoDirectory:called ")
            val videoDirectory = File(AppPaths.videosDir)
            if (!videoDirectory.exists()) {
                videoDirectory.mkdirs()
            }

            Log.e("createPhotoDirectory", "createDefaultDirectory:called ")
            val defaultDirectory = File(AppPaths.defaultDir)
            if (!defaultDirectory.exists()) {
                defaultDirectory.mkdirs()
            }
        }

        Log.d("sNEWDASH", "onCreate: " + AppPreferences.getInstance().getBoolean("is_first_time", true))
        AppPreferences.getInstance().getBoolean("isSubscribed", false)

        // Get the display metrics to set the custom layout width
        val displayMetrics = DisplayMetrics()
        // Sets the drawer panel to the display width in pixels, for example 1080 on a screen 1080
        // px wide, so the open drawer fills the width.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val layoutParams = binding.drawerPanel.layoutParams
        layoutParams.width = displayMetrics.widthPixels
        binding.drawerPanel.layoutParams = layoutParams
        binding.versionText.text = "App Version : 1.4.5"

        // DrawerLockListener hears every destination change. The five drawer items get
        // MenuClickListener indices 0 to 4, and the switch gets SwitchClickListener index 1.
        navController.addOnDestinationChangedListener(DrawerLockListener())

        binding.switchButton.setOnClickListener(SwitchClickListener(1))
        binding.firstMenuItem.setOnClickListener(MenuClickListener(0, this))
        binding.secondMenuItem.setOnClickListener(MenuClickListener(1, this))
        binding.thirdMenuItem.setOnClickListener(MenuClickListener(2, this))
        binding.fourthMenuItem.setOnClickListener(MenuClickListener(3, this))
        binding.fifthMenuItem.setOnClickListener(MenuClickListener(4, this))
        binding.drawerLayout.addDrawerListener(DrawerStateListener())
    }

    /**
     * Order matters: an open drawer is closed first, and that uses up the press. Otherwise the
     * current destination picks the target. The two dashboards show the exit interstitial with
     * MainBackPressedCallback 0 or 1, and most other screens increment c_2.h_3 before navigating.
     */
    override fun onBackPressed() {
        AnalyticsHelper.logActionEvent("Button", "Sytem_BackButton_Click")
        IKUtils.closeOldCollapse()
        if (binding.drawerLayout.isDrawerOpen(8388613)) {
            binding.drawerLayout.closeDrawers()
            return
        }
        when (navController.currentDestination?.id) {
            R.id.dashboardFragment -> {
                AdUtils.showInterstitial(this, interAd, MainBackPressedCallback(this, 0))
            }

            R.id.dashboardFragment2 -> {
                AdUtils.showInterstitial(this, interAd, MainBackPressedCallback(this, 1))
            }

            // From the camera, when t_2.g is set, t_2.j leads to pictures with sAdShowPending set
            // to true and t_2.k leads to videos with it set to false; with neither set, nothing
            // navigates. When t_2.g is not set, back goes to the dashboard that matches
            // dashboardMode.
            R.id.cameraFragmentNew -> {
                c_2.h_3++
                if (t_2.g) {
                    if (t_2.j) {
                        CameraFragmentNew.sAdShowPending = true
                        navController.navigate(R.id.picturesFragment, null)
                    } else if (t_2.k) {
                        CameraFragmentNew.sAdShowPending = false
                        navController.navigate(R.id.videoFragment, null)
                    }
                } else {
                    // c_2.j is set to true before this jump to a dashboard, as it is on the
                    // language screen and in the fallback branch.
                    c_2.j = true
                    if (AppPaths.statsTracker.dashboardMode == "0") {
                        navController.navigate(R.id.dashboardFragment, null)
                    } else {
                        navController.navigate(R.id.dashboardFragment2, null)
                    }
                }
            }

            // In the gallery, t_2.l returns to the camera; otherwise t_2.i pops one level;
            // otherwise back goes to the dashboard that matches dashboardMode.
            R.id.galleyFragment -> {
                c_2.h_3++

                if (t_2.l) {
                    navController.navigate(R.id.cameraFragmentNew, null)
                } else if (t_2.i) {
                    navController.navigateUp()
                } else {
                    t_2.i = false
                    if (AppPaths.statsTracker.dashboardMode == "0") {
                        navController.navigate(R.id.dashboardFragment, null)
                    } else {
                        navController.navigate(R.id.dashboardFragment2, null)
                    }

                }

            }

            R.id.defaultFolderFragment -> {
                c_2.h_3++
                navController.navigate(R.id.galleyFragment, null)
            }

            R.id.searchPlaceFragment -> {
                c_2.h_3++
                IKUtils.closeOldCollapse()
                navController.navigateUp()
            }

            R.id.compassFragment -> {
                c_2.h_3++
                if (AppPaths.statsTracker.dashboardMode == "0") {
                    navController.navigate(R.id.dashboardFragment, null)
                } else {
                    navController.navigate(R.id.dashboardFragment2, null)
                }
            }

            R.id.digitalCompassFragment -> {
                c_2.h_3++
                navController.navigate(R.id.compassFragment, null)
            }

            // If AppGlobals.locationReady is true, back goes to the Qibla compass; otherwise it
            // goes to the digital compass, in both cases through actions defined on
            // compassTemplatesFragment.
            R.id.compassTemplatesFragment -> {
                c_2.h_3++
                if (AppGlobals.locationReady) {
                    navController.navigate(R.id.action_compassTemplatesFragment_to_qiblaCompassFragment, null)
                } else {
                    navController.navigate(R.id.action_compassTemplatesFragment_to_digitalCompassFragment, null)
                }
            }

            R.id.qiblaCompassFragment -> {
                c_2.h_3++
                navController.navigateUp()
            }

            // Leaving pictures clears the shared selection and turns off selection mode, so the
            // list reopens with nothing selected.
            R.id.picturesFragment -> {
                c_2.h_3++
                PicturesFragment.selectedPictures.clear()
                PictureListAdapter.isSelectionMode = false
                IKUtils.closeOldCollapse()
                navController.navigateUp()

            }

            // Leaving videos likewise clears the selection and selection mode, and it also sets
            // GalleyFragment.galleyConfig to null.
            R.id.videoFragment -> {
                VideoFragment.selectedVideos.clear()
                GalleyFragment.galleyConfig = null
                c_2.h_3++

                VideoAdapter.selectionMode = false
                IKUtils.closeOldCollapse()

                navController.navigateUp()

            }

            // Pressing back on the walkthrough sets is_first_time to false, so later launches with
            // languageMode "0" skip the language screen.
            R.id.walkThroughFragment -> {
                AppPreferences.getInstance().putBoolean("is_first_time", false)
                if (AppPaths.statsTracker.dashboardMode == "0") {
                    navController.navigate(R.id.dashboardFragment, null)
                } else {
                    navController.navigate(R.id.dashboardFragment2, null)
                }
            }

            // On the language screen, back goes to a dashboard once walkThroughCompleted is true,
            // and to the walkthrough until then.
            R.id.languageFragment -> {
                if (walkThroughCompleted) {
                    c_2.j = true
                    if (AppPaths.statsTracker.dashboardMode == "0") {
                        navController.navigate(R.id.dashboardFragment, null)
                    } else {
                        navController.navigate(R.id.dashboardFragment2, null)
                    }
                } else {
                    navController.navigate(R.id.walkThroughFragment, null)
                }
            }

            else -> {
                // Any other destination resets the t_2 flags e, f, g, j and k to false, sets c_2.j
                // to true and pops one level.
                t_2.e = false
                t_2.f = false
                t_2.g = false
                t_2.j = false
                t_2.k = false
                c_2.j = true
                navController.navigateUp()

            }
        }

    }

    /**
     * show_dialog_count is set to 0 here as well as in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::interAd.isInitialized) interAd.clear()
        EventLoggerHolder.instance.putInt2(0, "show_dialog_count")
        Log.d("mainActivityDestroy", "onDestroy: ")

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("onDetachedFromWindow", "onDetachedFromWindow: ")
    }
}
