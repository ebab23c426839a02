package com.ralvetix.gpscameranewproject

import android.Manifest
import android.content.pm.PackageManager
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.speech.RecognizerIntent
import com.android.billingclient.api.BillingClient
import com.moloco.sdk.internal.publisher.nativead.q_2
import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implements
import java.util.Locale
import kotlin.math.abs
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import android.widget.RatingBar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.ViewModelProvider
import app.location.LocationViewModel
import androidx.recyclerview.widget.RecyclerView
import ads2.AdsController
import com.bumptech.glide.AppPreferences
import com.google.ik_sdk.billing.BillingSecurity
import com.google.android.gms.ads.nativead.NativeAdView
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import com.facebook.shimmer.ShimmerFrameLayout
import com.otaliastudios.cameraview.CameraDevice
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Mode
import com.moloco.sdk.internal.publisher.t_2
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.ralvetix.gpscameranewproject.CompassView.CompassTemplatesFragment
import com.ralvetix.gpscameranewproject.activities.FolderDetailsActivity
import com.ralvetix.gpscameranewproject.activities.LockSettingActivity
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.activities.MapFragment
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.ralvetix.gpscameranewproject.fragments.CameraSettingsFragment
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import com.ralvetix.gpscameranewproject.fragments.FeedbackFragment
import com.ralvetix.gpscameranewproject.fragments.GalleyFragment
import com.ralvetix.gpscameranewproject.fragments.PicturesFragment
import com.ralvetix.gpscameranewproject.fragments.QiblaCompassFragment
import com.ralvetix.gpscameranewproject.fragments.RouteFinderFragment
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import app.ads3.AdHelpers
import retrofit2.converter.gson.GsonConverterFactory
import com.ralvetix.gpscameranewproject.fragments.ShareImageFragment
import com.ralvetix.gpscameranewproject.fragments.TemplateSelectionFragment
import com.ralvetix.gpscameranewproject.fragments.TemplateSettings
import com.ralvetix.gpscameranewproject.fragments.VideoFragment
import com.ralvetix.gpscameranewproject.fragments.VideoPlayerFragment
import com.ralvetix.gpscameranewproject.fragments.stamps.WeldaNiaFragment
import app.gallery3.VideoAdapter
import app.gallery3.VideoViewHolder
import app.rateus.RateUsDialog
import app.core.AppGlobals
import app.files.AlbumInfo
import app.gallery2.AppPaths
import com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryBucketFragment
import com.ralvetix.gpscameranewproject.fragments.localGallery.GalleryImagesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The app's screens as MainActivity hosts them. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /** The app's preference store, the SDK's billing and ad timing, the rate sheet's showing flag, the compass kind (qibla or digital), the camera's photo/video mode flags and the FileProvider's roots (each test has its own files folder) outlive a test's application: each test starts with them empty. */
    @Before
    fun emptyPreferences() {
        AppPreferences.getInstance().c.edit().clear().commit()
        VideoAdapter.selectionMode = false
        BillingSecurity.clearPurchases()
        AdsController.instance.lastDismissTime = 0L
        RateUsDialog.isDialogShowing = false
        AppGlobals.locationReady = false
        t_2.e = false
        t_2.f = false
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun main(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun View.holdsNativeAdView(): Boolean =
        this is NativeAdView || (this is ViewGroup && (0 until childCount).any { getChildAt(it).holdsNativeAdView() })

    /** Lets the SDK load until [native] (its widget) holds a NativeAdView and [also] holds. */
    private fun awaitNative(native: View, also: () -> Boolean = { true }) {
        for (i in 0 until 30) {
            if (native.holdsNativeAdView() && also()) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
    }

    /** The language screen's bottom widget is the SDK's native: the caller's template shows the AdMob native's headline and media; back on the screen it loads again behind the caller's shimmer. */
    @Test
    fun languageScreenShowsTheSdkNative() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val native = screen.get().findViewById<IkmWidgetAdView>(R.id.adsView)
        awaitNative(native)
        val headline = native.findViewById<TextView>(R.id.my_ad_headline)
        assertEquals("Ad", headline.text.toString())
        assertTrue(headline.isShown && native.findViewById<View>(R.id.my_ad_media).height > 0 && native.height > 0)
        val loading = mutableListOf<View>()
        native.p!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { loading += child }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        screen.pause().resume()
        awaitNative(native) { loading.isNotEmpty() }
        assertTrue(loading.single() is ShimmerFrameLayout && native.holdsNativeAdView() && native.p!!.childCount == 0)
    }

    /** A paid impression (the language screen's native) is logged once under each name the SDK's tracker sends. */
    @Test
    fun paidImpressionIsLoggedOncePerName() {
        awaitNative(main().findViewById(R.id.adsView))
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg.substringBefore(" {") }
        assertEquals(listOf("event paid_ad_impression", "event paid_ad_impression_all"), events.filter { it.startsWith("event paid_ad_impression") })
    }

    @Test
    fun chosenLanguageIsSavedAndTheWalkthroughFollows() {
        val main = main()
        val list = main.findViewById<RecyclerView>(R.id.languageRecyclerView)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        main.findViewById<View>(R.id.actionButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("fr", AppPreferences.getInstance().getString("LANG_CODE", ""))
        assertEquals(R.id.walkThroughFragment, main.navController.currentDestination?.id)
    }

    /** Back, Skip on the first page and Start on the last page each end the first run and open the dashboard. */
    @Test
    fun leavingTheWalkthroughEndsTheFirstRun() {
        val main = main()
        val ways = listOf<() -> Unit>(
            { main.onBackPressed() },
            { main.findViewById<View>(R.id.skipTextView).performClick() },
            {
                WalkThroughFragment.walkThroughPager!!.currentItem = 3
                shadowOf(Looper.getMainLooper()).idle()
                main.findViewById<View>(R.id.startTextView).performClick()
            })
        for (leave in ways) {
            AppPreferences.getInstance().putBoolean("is_first_time", true)
            open(main, R.id.walkThroughFragment)
            leave()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(false, AppPreferences.getInstance().getBoolean("is_first_time", true))
            assertEquals(R.id.dashboardFragment2, main.navController.currentDestination?.id)
        }
    }

    /** Done without a pick keeps the design the picker marks (1 on a fresh install); a picked design becomes the camera's stamp. */
    @Test
    fun pickedTemplateIsTheCamerasStamp() {
        val main = main()
        (open(main, R.id.templateSelectionFragment) as TemplateSelectionFragment).binding.doneBtn.performClick()
        assertEquals(1, AppPreferences.getInstance().getInt("SelectedStampPosition", 1))
        val picker = open(main, R.id.templateSelectionFragment) as TemplateSelectionFragment
        picker.binding.rvTemplateSelection.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        picker.binding.doneBtn.performClick()
        assertEquals(4, AppPreferences.getInstance().getInt("SelectedStampPosition", 1))
    }

    /** The fragment [main]'s NavHost shows. */
    private fun shown(main: MainActivity): Fragment =
        main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    /** Opens [destination] in the main NavHost and returns its fragment. */
    private fun open(main: MainActivity, destination: Int): Fragment {
        main.navController.navigate(destination)
        shadowOf(Looper.getMainLooper()).idle()
        return shown(main)
    }

    /** Opens the camera, lets the camera device hand it a result ([take]) and returns the share screen that opens on it. */
    private fun captured(main: MainActivity, take: (CameraView) -> Unit): ShareImageFragment {
        take((open(main, R.id.cameraFragmentNew) as CameraFragmentNew).binding.camera)
        idleUntil { main.navController.currentDestination?.id == R.id.shareImageFragment }
        return shown(main) as ShareImageFragment
    }

    /** Runs the main looper until [done] holds: the SDK's ad show starts on its own threads. */
    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 50) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Where [main] goes from its screen once the SDK has answered the interstitial asked for on the way. */
    private fun destinationAfterAd(main: MainActivity): Int? {
        val from = main.navController.currentDestination?.id
        idleUntil { main.navController.currentDestination?.id != from }
        return main.navController.currentDestination?.id
    }

    /** Answers the oldest permission prompt [main] shows: grants what it asks, or denies it. */
    private fun answerPrompt(main: MainActivity, grant: Boolean) {
        val prompt = shadowOf(main).nextStartedActivityForResult.intent
        val asked = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        if (grant) shadowOf(main.application).grantPermissions(*asked)
        val answers = IntArray(asked.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(main).receiveResult(prompt, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", answers))
    }

    /**
     * Taps [tile] of the new dashboard and returns where it leads: with media access held, or, when [asked], with
     * media access asked for by the tap and granted (the dashboard's notification prompt denied first).
     */
    private fun tileLeadsTo(asked: Boolean = false, tile: (DashboardFragmentNew) -> View): Int? {
        val main = main()
        if (!asked) shadowOf(main.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val dashboard = open(main, R.id.dashboardFragment2) as DashboardFragmentNew
        if (asked) answerPrompt(main, false)
        tile(dashboard).performClick()
        if (asked) answerPrompt(main, true)
        return destinationAfterAd(main)
    }

    @Test
    fun dashboardPhotoTileOpensTheCamera() {
        assertEquals(R.id.cameraFragmentNew, tileLeadsTo { it.binding.incSquareDashboard.photoLayout })
    }

    /** The compass tile asks for media access on its first tap; once granted, the compass opens. */
    @Test
    fun dashboardCompassTileOpensTheCompassOnceMediaAccessIsGranted() {
        assertEquals(R.id.compassFragment, tileLeadsTo(asked = true) { it.binding.incSquareDashboard.compassLayout })
    }

    /** The premium icon offers premium; Buy starts Play Billing's purchase flow, which here ends unpaid. */
    @Test
    fun dashboardPremiumIconsBuyStartsTheBillingFlow() {
        val main = main()
        var answer: Int? = null
        // The splash builds the billing client with its purchases listener; here the test hears the flow's answer.
        q_2.r_3 = BillingClient.newBuilder(main).setListener { result, _ -> answer = result.responseCode }.enablePendingPurchases().build()
        (open(main, R.id.dashboardFragment2) as DashboardFragmentNew).binding.premiumIcon.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.purchase_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, answer)
        assertEquals(false, AppPreferences.getInstance().getBoolean("isSubscribed", false))
    }

    @Test
    fun cameraGridIsKeptAndItsSettingsButtonOpensTheSettings() {
        val main = main()
        val camera = open(main, R.id.cameraFragmentNew) as CameraFragmentNew
        camera.binding.icGridTxt.performClick()
        assertEquals(Grid.DRAW_3X3, camera.binding.camera.grid)
        assertEquals(2, AppPreferences.getInstance().getInt("SELECT_GRID", 4))
        camera.binding.icCamSettings.performClick()
        assertEquals(R.id.cameraSettingsFragment, destinationAfterAd(main))
    }

    /** The camera hands over a taken picture: it is saved as Gps__*.jpeg and the share screen opens on it. */
    @Test
    fun takenPictureIsSavedAndItsShareScreenOpensOnIt() {
        val share = captured(main()) { CameraDevice.pictureTaken(it, byteArrayOf(1, 2, 3)) }
        val photo = File(share.filePath)
        assertTrue(photo.name.matches(Regex("Gps__\\d{6}\\.jpeg")))
        assertTrue(photo.readBytes().contentEquals(byteArrayOf(1, 2, 3)))
        assertEquals(false, share.isVideo)
    }

    /** On a fresh install the capture plays the shutter sound that the settings show on, and with the flash on the torch goes off once the picture is taken. */
    @Test
    fun captureSoundsTheShutterAndTurnsTheTorchOff() {
        val main = main()
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val shutter = Uri.parse("android.resource://${main.packageName}/raw/camera_shutter_sms")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, shutter), ShadowMediaPlayer.MediaInfo())
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val camera = open(main, R.id.cameraFragmentNew) as CameraFragmentNew
        camera.binding.ivFlashIcon.performClick()
        camera.binding.captureBtn.performClick()
        assertEquals(Flash.TORCH, camera.binding.camera.flash)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        idleUntil { camera.binding.camera.flash == Flash.OFF }
        assertEquals(Flash.OFF, camera.binding.camera.flash)
    }

    /** From a captured photo's share screen, "take video" goes back to the camera, now in video mode. */
    @Test
    fun sharedPhotosTakeVideoReturnsToTheCameraInVideoMode() {
        val main = main()
        captured(main) { CameraDevice.pictureTaken(it, byteArrayOf(1, 2, 3)) }
        main.findViewById<View>(R.id.takeVideo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.cameraFragmentNew, main.navController.currentDestination?.id)
        val back = shown(main) as CameraFragmentNew
        assertEquals(Mode.VIDEO, back.binding.camera.mode)
    }

    /** The camera hands over a recorded video: its share screen opens on it as a video, and its play icon opens the player on it. */
    @Test
    fun recordedVideosShareScreenPlaysIt() {
        val main = main()
        val video = recordedVideo(main)
        val share = captured(main) { CameraDevice.videoTaken(it, video) }
        assertEquals(video.path, share.filePath)
        assertEquals(true, share.isVideo)
        main.findViewById<View>(R.id.ic_play).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val player = shown(main) as VideoPlayerFragment
        assertEquals(video.path, player.currentFile?.path)
    }

    /** The style screen marks the style the compass draws (5 before any is saved); a picked style is saved and the compass returns. */
    @Test
    fun compassStyleIsSavedAndTheCompassReturns() {
        val main = main()
        val styles = open(main, R.id.compassTemplatesFragment) as CompassTemplatesFragment
        assertEquals(View.VISIBLE, styles.binding.ivCheck5.visibility)
        styles.binding.compass3.performClick()
        styles.binding.icBack.performClick()
        assertEquals(R.id.digitalCompassFragment, destinationAfterAd(main))
        assertEquals(3, AppPreferences.getInstance().getInt("Compass_Drawable", 1))
    }

    /** The style screen opened from the Qibla compass is the Qibla's, and saving returns to the Qibla. */
    @Test
    fun qiblaStyleIsSavedAndTheQiblaReturns() {
        val main = main()
        open(main, R.id.compassFragment)
        (open(main, R.id.qiblaCompassFragment) as QiblaCompassFragment).binding.changeBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val styles = shown(main) as CompassTemplatesFragment
        assertEquals("Qibla Compass Style", styles.binding.tvTitle.text.toString())
        styles.binding.compass2.performClick()
        styles.binding.icBack.performClick()
        assertEquals(R.id.qiblaCompassFragment, destinationAfterAd(main))
        assertEquals(2, AppPreferences.getInstance().getInt("Compass_Drawable", 1))
    }

    @Test
    fun cameraSettingsAreSavedOnDone() {
        val settings = open(main(), R.id.cameraSettingsFragment) as CameraSettingsFragment
        settings.binding1!!.fiveSec.performClick()
        settings.binding1!!.doneButton.performClick()
        assertEquals(5000, AppPreferences.getInstance().getInt("TIMER", 0))
    }

    @Test
    fun templateSettingsToggleIsSavedOnDone() {
        AppPreferences.getInstance().putBoolean2("INC_ADDRESS", true)
        val main = main()
        val settings = open(main, R.id.templateSettings) as TemplateSettings
        // Coming back to the kept settings screen keeps its six tabs.
        main.navController.navigate(R.id.feedbackFragment)
        shadowOf(Looper.getMainLooper()).idle()
        main.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(6, settings.binding.tabLayout.tabCount)
        settings.binding.addressButton.performClick()
        settings.binding.doneButton.performClick()
        assertEquals(false, AppPreferences.getInstance().getBoolean("INC_ADDRESS", true))
    }

    /** The date format picked in the template settings is the one the camera's stamp shows (the photo editor's stamp reads the same key). */
    @Test
    fun templateDateFormatIsTheCameraStampsDate() {
        val main = main()
        val settings = open(main, R.id.templateSettings) as TemplateSettings
        settings.binding.dateTimeLayout.format4Layout.performClick()
        settings.binding.doneButton.performClick()
        val camera = open(main, R.id.cameraFragmentNew) as CameraFragmentNew
        assertEquals(java.text.SimpleDateFormat("dd.MM.yyyy").format(java.util.Date()), camera.dateText.text.toString())
    }

    /** The map switched off in the template settings is hidden in the stamp the camera shows. */
    @Test
    fun templateMapOffHidesTheCameraStampsMap() {
        val main = main()
        val settings = open(main, R.id.templateSettings) as TemplateSettings
        settings.binding.mapButton.performClick()
        settings.binding.doneButton.performClick()
        val camera = open(main, R.id.cameraFragmentNew) as CameraFragmentNew
        assertEquals(View.GONE, camera.binding.watermark.findViewById<View>(R.id.map_holder).visibility)
    }

    /** The GPS reports a fix at [latitude], [longitude]. */
    private fun fix(latitude: Double, longitude: Double) {
        val manager = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude })
    }

    /** On entry the camera's stamp follows the stored location type (automatic on a fresh install): a location fix fills its address, latitude and longitude. */
    @Test
    @Config(shadows = [CitiesGeocoder::class])
    fun cameraStampShowsTheFixsPlace() {
        val main = main()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val camera = open(main, R.id.cameraFragmentNew) as CameraFragmentNew
        fix(48.8584, 2.2945)
        idleUntil { camera.addressText.text.isNotEmpty() }
        assertEquals("Champ de Mars, Paris", camera.addressText.text.toString())
        assertEquals("48.8584", camera.latitudeText.text.toString())
        assertEquals("2.2945", camera.longitudeText.text.toString())
    }

    @Test
    fun collectionCreatesANamedFolder() {
        val main = main()
        val collection = open(main, R.id.galleyFragment) as GalleyFragment
        collection.binding.layoutCreateFolder.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edttext_folder_name).setText("Trips")
        dialog.findViewById<View>(R.id.okButton).performClick()
        val movies = main.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        assertTrue(File(movies, "Gps Map Camera/Trips").isDirectory)
    }

    @Test
    fun backOnTheDashboardShowsTheExitAdThenAsksAndExits() {
        val main = main()
        open(main, R.id.dashboardFragment2)
        val before = ShadowDialog.getLatestDialog()
        main.onBackPressed()
        idleUntil { ShadowDialog.getLatestDialog() !== before }
        val ad = ShadowDialog.getLatestDialog()
        val close = ArrayList<View>().also { ad.window!!.decorView.findViewsWithText(it, "Close", View.FIND_VIEWS_WITH_TEXT) }
        close.single().performClick()
        idleUntil { ShadowDialog.getLatestDialog() !== ad }
        val thanks = ShadowDialog.getLatestDialog()
        assertTrue(thanks.isShowing && thanks.findViewById<View>(R.id.btn_yes) == null)
        // Within the exit ad's interval a second back shows no ad: the exit dialog asks.
        main.onBackPressed()
        idleUntil { ShadowDialog.getLatestDialog() !== thanks }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun premiumUserGetsNoExitAdAndIsAskedAtOnce() {
        // A purchase the SDK's billing reported: premium users see no ads.
        BillingSecurity.savePurchases(listOf("gpscam_lifetime_subscribe"))
        val main = main()
        open(main, R.id.dashboardFragment2)
        val before = ShadowDialog.getLatestDialog()
        main.onBackPressed()
        idleUntil { ShadowDialog.getLatestDialog() !== before }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun feedbackChipFillsTheTextAndOkLeaves() {
        val main = main()
        open(main, R.id.dashboardFragment2)
        val feedback = open(main, R.id.feedbackFragment) as FeedbackFragment
        feedback.binding.tvOthers.performClick()
        assertEquals(feedback.binding.tvOthers.text.toString(), feedback.binding.etFeedback.text.toString())
        feedback.binding.btOk.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.dashboardFragment2, main.navController.currentDestination?.id)
    }

    @Test
    fun capturedPhotoIsSharedToWhatsApp() {
        val main = main()
        val photo = File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Gps__120000.jpeg")
        photo.writeBytes(byteArrayOf(1, 2, 3))
        ViewModelProvider(main)[LocationViewModel::class.java].setToPlace(photo.path)
        main.navController.navigate(R.id.shareImageFragment, bundleOf("isFromWeldaNia" to false))
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.whatsapp).performClick()
        val sent = shadowOf(main).nextStartedActivity
        assertEquals("com.whatsapp", sent.`package`)
        assertEquals("image/*", sent.type)
        // Email sends the photo too, to the apps that handle mailto.
        main.findViewById<View>(R.id.email).performClick()
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("image/*", mail.type)
        assertEquals("mailto:", mail.selector?.dataString)
    }

    @Test
    fun capturedVideoIsSharedThroughTheChooser() {
        val main = main()
        val video = recordedVideo(main)
        captured(main) { CameraDevice.videoTaken(it, video) }
        main.findViewById<View>(R.id.more).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("video/*", send.type)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.path!!.endsWith("Gps__120000.mp4"))
    }

    /**
     * Camera drop-down -> Manual opens the map: Save with no place asks for one; a fix fills the map's address, the
     * satellite icon stores MAP_TYPE, and Save stores the manual place and returns to the camera, whose stamp keeps
     * showing the saved place when the device moves on.
     */
    @Test
    @Config(shadows = [CitiesGeocoder::class])
    fun mapSaveIsTheCameraStampsPlace() {
        val main = main()
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        (open(main, R.id.cameraFragmentNew) as CameraFragmentNew).binding.layoutManualNoDrop.performClick()
        assertEquals(R.id.mapFragment, destinationAfterAd(main))
        val map = shown(main) as MapFragment
        map.binding.saveText.performClick()
        assertEquals(main.getString(R.string.put_your_location_first), ShadowToast.getTextOfLatestToast())
        fix(48.8584, 2.2945)
        idleUntil { map.binding.addressEditText.text.isNotEmpty() && map.binding.searchText.text.isNotEmpty() }
        assertEquals("Champ de Mars, Paris", map.binding.addressEditText.text.toString())
        map.binding.mapTypeSatelliteIcon.performClick()
        assertEquals(3, AppPreferences.getInstance().getInt("MAP_TYPE", 1))
        map.binding.saveText.performClick()
        assertEquals(R.id.cameraFragmentNew, destinationAfterAd(main))
        assertEquals(true, AppPreferences.getInstance().getBoolean("LOCATION_CHANGES", false))
        assertEquals("manual", AppPreferences.getInstance().getString("LOCATION_TYPE", "auto"))
        val camera = shown(main) as CameraFragmentNew
        fix(51.5, -0.12)
        idleUntil { camera.locationViewModel.currentLocation.value?.latitude == 51.5 }
        assertEquals("Champ de Mars, Paris", camera.addressText.text.toString())
        assertEquals("48.8584", camera.latitudeText.text.toString())
    }

    /** Taps [mic] and answers the speech recognizer it starts with [words]. */
    private fun speak(main: MainActivity, mic: View, words: String) {
        mic.performClick()
        val asked = shadowOf(main).peekNextStartedActivityForResult().intent
        shadowOf(main).receiveResult(asked, Activity.RESULT_OK, Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** With no destination there is no Show route and the swap asks for both places; a spoken start and destination fill the route's fields, and Show route hands them to the maps app. */
    @Test
    @Config(shadows = [CitiesGeocoder::class])
    fun routeFinderShowRouteHandsTheSpokenRouteToMaps() {
        val main = main()
        val route = open(main, R.id.routeFinderFragment) as RouteFinderFragment
        assertEquals(View.GONE, route.binding.showRouteBtn.visibility)
        route.binding.ivSwap.performClick()
        assertEquals("Fields Should not be Empty", ShadowToast.getTextOfLatestToast())
        speak(main, route.binding.icMicStart, "Paris")
        speak(main, route.binding.icMicDest, "Berlin")
        assertEquals("Paris", route.binding.startingSearchTv.text.toString())
        assertEquals("Berlin", route.binding.destinationSearchTv.text.toString())
        route.binding.showRouteBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val maps = shadowOf(main).nextStartedActivity
        assertEquals("http://maps.google.com/maps?saddr=Paris&daddr=Berlin&dirflg=d", maps.dataString)
        assertEquals("com.google.android.apps.maps", maps.`package`)
        // A typed place holding "&" or "#" reaches the maps app whole.
        route.binding.destinationSearchTv.text = "Gare du Nord & Est #2"
        route.binding.showRouteBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("Gare du Nord & Est #2", Uri.parse(shadowOf(main).nextStartedActivity.dataString).getQueryParameter("daddr"))
    }

    @Test
    fun routeFinderStartBarOpensThePlaceSearch() {
        val main = main()
        val route = open(main, R.id.routeFinderFragment) as RouteFinderFragment
        route.binding.searchBarStart.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.searchPlaceFragment, main.navController.currentDestination?.id)
        // Typing searches through the shared client, which reads response bodies as JSON.
        (shown(main) as SearchPlaceFragment).binding.searchEditText.setQuery("Paris", false)
        assertTrue(AdHelpers.retrofit!!.converterFactories().any { it is GsonConverterFactory })
    }

    @Test
    fun drawerLockItemOpensTheLockSettings() {
        val main = main()
        main.findViewById<View>(R.id.fourthMenuItem).performClick()
        assertEquals(LockSettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun drawerShareItemSharesTheStoreLink() {
        val main = main()
        open(main, R.id.dashboardFragment2)
        main.findViewById<View>(R.id.secondMenuItem).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + R::class.java.`package`!!.name))
    }

    /** Rates the app [stars] from the drawer's rate item on the dashboard. */
    private fun rate(stars: Float): MainActivity {
        val main = main()
        open(main, R.id.dashboardFragment2)
        main.findViewById<View>(R.id.thirdMenuItem).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.rate_us_bar).rating = stars
        // The review request runs in the background when the dialog opens: it gets a moment.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
        dialog.findViewById<View>(R.id.btRate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun lowRatingOpensTheFeedback() {
        assertEquals(R.id.feedbackFragment, rate(2f).navController.currentDestination?.id)
    }

    @Test
    fun highRatingReviewsThenOpensTheStorePage() {
        val main = rate(5f)
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("market://details?id=" + main.packageName, shadowOf(main).nextStartedActivity.dataString)
    }

    /** Presses [button] on [screen] and returns where it leads. */
    private fun buttonLeadsTo(screen: Int, button: Int): Int? {
        val main = main()
        open(main, screen)
        main.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.navController.currentDestination?.id
    }

    @Test
    fun drawerLanguageItemOpensTheLanguageScreen() {
        assertEquals(R.id.languageFragment, buttonLeadsTo(R.id.dashboardFragment2, R.id.firstMenuItem))
    }

    @Test
    fun compassHubOpensTheQibla() {
        assertEquals(R.id.qiblaCompassFragment, buttonLeadsTo(R.id.compassFragment, R.id.qibla_compass))
    }

    @Test
    fun liveEarthLayerChoiceIsSaved() {
        val main = main()
        open(main, R.id.liveEarthMapFragment)
        main.findViewById<View>(R.id.iv_mapType).performClick()
        main.findViewById<View>(R.id.iv_mapType_satelite).performClick()
        assertEquals(3, AppPreferences.getInstance().c.getInt("MAP_TYPE_ROUTE", 0))
    }

    /** A spoken place moves the live map, which shows its address; Share location opens the share screen on it. */
    @Test
    @Config(shadows = [CitiesGeocoder::class])
    fun liveEarthSpokenPlaceIsShownAndShared() {
        val main = main()
        val live = open(main, R.id.liveEarthMapFragment) as LiveEarthMapFragment
        speak(main, live.getBinding().icMicDest, "Berlin")
        idleUntil { live.getBinding().popLocationTv.text.isNotEmpty() }
        assertEquals(52.52, live.googleMap.cameraPosition.target.latitude, 0.001)
        val place = live.getBinding().popLocationTv.text.toString()
        assertTrue(place.startsWith("Alexanderplatz"))
        live.getBinding().shareLocation.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.addressShareFragment, main.navController.currentDestination?.id)
        assertEquals(place, main.findViewById<android.widget.TextView>(R.id.address).text.toString())
    }

    /** A recorded video in the app's Videos folder. */
    private fun recordedVideo(main: MainActivity): File {
        val videos = File(main.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Gps Map Camera/Videos")
        videos.mkdirs()
        return File(videos, "Gps__120000.mp4").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    }

    @Test
    fun savedVideoPreviewDeletesTheVideo() {
        val main = main()
        val video = recordedVideo(main)
        CameraFragmentNew.sLastSavedFile = video
        open(main, R.id.cameraFragmentNew)
        open(main, R.id.videoPreviewFragment)
        main.findViewById<View>(R.id.delte_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!video.exists())
        assertEquals(R.id.cameraFragmentNew, main.navController.currentDestination?.id)
    }

    /** Back from the videos list opened from the collection returns to the collection; after an activity ends on the list another way, the next collection still opens. */
    @Test
    fun videosListBackReturnsToTheCollection() {
        val ending = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = ending.get()
        recordedVideo(main)
        (open(main, R.id.galleyFragment) as GalleyFragment).binding.videoLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (shown(main) as VideoFragment).binding.backIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.galleyFragment, main.navController.currentDestination?.id)
        (shown(main) as GalleyFragment).binding.videoLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ending.pause().stop().destroy()
        assertTrue((open(main(), R.id.galleyFragment) as GalleyFragment).binding.root.isShown)
    }

    /** A video list cell shows its file's frame. */
    @Test
    fun videoListCellShowsItsFrame() {
        val main = main()
        val video = recordedVideo(main).path
        val frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "10")
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "10")
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "2")
        ShadowMediaMetadataRetriever.addFrame(video, 1000, frame)
        open(main, R.id.videoFragment)
        val cell = main.findViewById<RecyclerView>(R.id.rv_videos).findViewHolderForAdapterPosition(0) as VideoViewHolder
        idleUntil { cell.thumbnail.drawable is BitmapDrawable }
        assertTrue((cell.thumbnail.drawable as BitmapDrawable).bitmap.sameAs(frame))
    }

    /** Two selected photos are shared as images, two selected videos as videos. */
    @Test
    fun selectedPhotosAndVideosShareAsImagesAndVideos() {
        val main = main()
        val photos = File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Gps Map Camera/Pictures").apply { mkdirs() }
        val shots = listOf("Gps__110000.jpeg", "Gps__120000.jpeg").map { File(photos, it).apply { writeBytes(byteArrayOf(1)) } }
        val pictures = open(main, R.id.picturesFragment) as PicturesFragment
        pictures.binding.icSelect.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        for (shot in shots) pictures.binding.rvPictures.findViewHolderForAdapterPosition(pictures.sortedItems.indexOfFirst { it.file == shot })!!.itemView.findViewById<View>(R.id.thumbnailview).performClick()
        pictures.binding.shareBtn.performClick()
        assertEquals("image/*", shadowOf(main).nextStartedActivity.type)
        recordedVideo(main).run { copyTo(File(parentFile, "Gps__130000.mp4")) }
        val videos = open(main, R.id.videoFragment) as VideoFragment
        videos.binding.selectIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        for (i in 0..1) videos.binding.videosList.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        videos.binding.shareButton.performClick()
        assertEquals("video/*", shadowOf(main).nextStartedActivity.type)
    }

    @Test
    fun tappedVideoOpensThePlayer() {
        val main = main()
        recordedVideo(main)
        open(main, R.id.videoFragment)
        main.findViewById<RecyclerView>(R.id.rv_videos).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.videoPlayerFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun selectedVideoMovesToTheChosenFolder() {
        val main = main()
        val video = recordedVideo(main)
        val videos = open(main, R.id.videoFragment) as VideoFragment
        videos.binding.selectIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<RecyclerView>(R.id.rv_videos).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        videos.binding.moveToFolderIcon.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<RecyclerView>(R.id.rv_folders).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        main.findViewById<View>(R.id.move_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(File(video.parentFile!!.parentFile, "Default/Gps__120000.mp4").isFile)
        assertEquals(R.id.defaultFolderFragment, main.navController.currentDestination?.id)
    }

    @Test
    fun collectionFolderOpensUnderItsName() {
        val main = main()
        File(main.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Gps Map Camera/Trips").mkdirs()
        val gallery = open(main, R.id.galleyFragment) as GalleyFragment
        gallery.loadDirectoryList(main)
        shadowOf(Looper.getMainLooper()).idle()
        val rows = gallery.binding.rvFolders
        (0 until rows.adapter!!.itemCount).firstNotNullOf { rows.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.folder_item) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.defaultFolderFragment, main.navController.currentDestination?.id)
        assertEquals("Trips", main.findViewById<android.widget.TextView>(R.id.folder_name).text.toString())
    }

    @Test
    fun selectedPhotoIsDeletedOnConfirm() {
        val main = main()
        val photos = File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Gps Map Camera/Pictures")
        val kept = File(photos, "Gps__110000.jpeg").apply { writeBytes(byteArrayOf(1)) }
        val photo = File(photos, "Gps__120000.jpeg").apply { writeBytes(byteArrayOf(1)) }
        photo.setLastModified(kept.lastModified() + 60_000)
        val pictures = open(main, R.id.picturesFragment) as PicturesFragment
        pictures.binding.icSelect.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tapped = pictures.sortedItems.indexOfFirst { it.file == photo }
        pictures.binding.rvPictures.findViewHolderForAdapterPosition(tapped)!!.itemView.findViewById<View>(R.id.thumbnailview).performClick()
        pictures.binding.icDelete.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!photo.exists() && kept.exists())
        assertEquals(1, pictures.sortedItems.size)
    }

    @Test
    fun collectionOpensTheDefaultFolder() {
        val main = main()
        (open(main, R.id.galleyFragment) as GalleyFragment).binding.icBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.defaultFolderFragment, main.navController.currentDestination?.id)
        assertEquals("Default", main.findViewById<android.widget.TextView>(R.id.folder_name).text.toString())
    }

    /** An opened folder lists its files: its video, tapped, plays. */
    @Test
    fun openedFolderListsItsVideoWhichPlays() {
        val main = main()
        val video = File(main.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "Gps Map Camera/Default/Gps__120000.mp4")
        video.writeBytes(byteArrayOf(1, 2, 3))
        (open(main, R.id.galleyFragment) as GalleyFragment).binding.icBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<RecyclerView>(R.id.rv_items).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.video_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val player = shown(main) as VideoPlayerFragment
        assertEquals(video.path, player.currentFile?.path)
    }

    @Test
    fun noPhotoScreenOpensTheCamera() {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        assertEquals(R.id.cameraFragmentNew, buttonLeadsTo(R.id.noPhotoFragment, R.id.create_photo_tv))
    }

    /** The collection's empty states: each back arrow returns to the collection; No Videos' create video opens the camera in video mode. */
    @Test
    fun emptyStatesGoBackAndNoVideosOpensTheVideoCamera() {
        val main = main()
        val collection = open(main, R.id.galleyFragment) as GalleyFragment
        for (empty in listOf(collection.binding.noPhotosLayout, collection.binding.noVideosLayout)) {
            empty.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            shown(main).requireView().findViewById<View>(R.id.ic_back).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.galleyFragment, main.navController.currentDestination?.id)
        }
        (shown(main) as GalleyFragment).binding.noVideosLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shown(main).requireView().findViewById<View>(R.id.create_video_tv).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Mode.VIDEO, (shown(main) as CameraFragmentNew).binding.camera.mode)
    }

    /** A gallery photo opens the photo editor, whose stamp shows a fix's address, latitude and longitude and the date and time in the template's formats; Done saves the stamped photo and opens the share screen with it. */
    @Test
    @Config(shadows = [CitiesGeocoder::class])
    fun galleryPhotoOpensTheEditorWhoseDoneSavesAndShares() {
        AppPreferences.getInstance().putInt2(3, "DATE_FORMAT")
        AppPreferences.getInstance().putInt2(1, "TIME_FORMAT")
        val main = main()
        val photo = File(main.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Gps__120000.jpeg")
        photo.writeBytes(byteArrayOf(1, 2, 3))
        val gallery = open(main, R.id.localGalleryFragment)
        val images = gallery.childFragmentManager.fragments.filterIsInstance<GalleryImagesFragment>().single()
        // The device scan (empty here) finishes first, so it does not replace the list set below.
        while (images.viewModel.isLoading.value) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        images.viewModel.albums.value = mutableListOf(AlbumInfo(null, null, null).apply { path = photo.path })
        // The grid takes no tap within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        images.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The stamp design is laid over the photo after the map's two seconds for its snapshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        fix(48.8584, 2.2945)
        val stamp = (shown(main) as WeldaNiaFragment).binding.watermark
        fun text(id: Int) = stamp.findViewById<android.widget.TextView>(id).text.toString()
        idleUntil { text(R.id.location_address_line).isNotEmpty() }
        assertEquals("Champ de Mars, Paris", text(R.id.location_address_line))
        assertEquals("48.8584", text(R.id.latitude))
        assertEquals("2.2945", text(R.id.longitude))
        assertEquals(java.text.SimpleDateFormat("dd.MM.yyyy").format(java.util.Date()), text(R.id.date))
        assertTrue(Regex("\\d\\d:\\d\\d").matches(text(R.id.time)))
        // A save that fails keeps the editor open and records no file.
        val folder = AppPaths.tempPath
        AppPaths.tempPath = File(folder, "missing").path
        main.findViewById<View>(R.id.done_btn).performClick()
        idleUntil { shown(main) !is WeldaNiaFragment }
        assertTrue(shown(main) is WeldaNiaFragment)
        assertEquals("", AppPreferences.getInstance().getString("LAST_FILE", ""))
        AppPaths.tempPath = folder
        main.findViewById<View>(R.id.done_btn).performClick()
        assertEquals(R.id.shareImageFragment, destinationAfterAd(main))
        val saved = AppPreferences.getInstance().getString("LAST_FILE", "")
        assertTrue(File(saved).isFile)
        assertEquals(saved, ViewModelProvider(main)[LocationViewModel::class.java].toPlace.value)
    }

    /** The device's photos as the media store lists them: [photos] are written and the content resolver's "media" queries read a table of them. */
    private fun devicePhotos(vararg photos: File) {
        val table = SQLiteDatabase.create(null)
        table.execSQL("CREATE TABLE images (_data TEXT, bucket_display_name TEXT, bucket_id TEXT, date_added INTEGER)")
        for ((i, photo) in photos.withIndex()) {
            photo.parentFile!!.mkdirs()
            photo.writeBytes(byteArrayOf(1, 2, 3))
            table.execSQL("INSERT INTO images VALUES (?, ?, ?, ?)", arrayOf(photo.path, photo.parentFile!!.name, photo.parent, i))
        }
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
                table.query("images", projection, selection, args, null, null, order)
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
    }

    /** A tapped album lists its own photos, and a photo tapped there opens the photo editor on it. */
    @Test
    fun albumListsItsOwnPhotosWhichOpenInTheEditor() {
        val main = main()
        val device = main.getExternalFilesDir(Environment.DIRECTORY_DCIM)
        val newest = File(device, "Camera/b.jpg")
        devicePhotos(File(device, "Camera/a.jpg"), newest, File(device, "Screenshots/shot.jpg"))
        val gallery = open(main, R.id.localGalleryFragment)
        val albums = gallery.childFragmentManager.fragments.filterIsInstance<GalleryBucketFragment>().single()
        val cells = albums.binding.rvGalleryBucket
        (0 until cells.adapter!!.itemCount).map { cells.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.findViewById<android.widget.TextView>(R.id.tvAlbumTitle).text == "Camera" }.performClick()
        idleUntil { albums.binding.rvBucketItems.adapter?.itemCount == 2 }
        assertEquals(2, albums.binding.rvBucketItems.adapter!!.itemCount)
        // The grid takes no tap within a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        albums.binding.rvBucketItems.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.weldaNiaFragment, main.navController.currentDestination?.id)
        assertEquals(newest.path, main.navController.currentBackStackEntry!!.arguments!!.getString("cropPath"))
    }

    /** A folder's screen lists its photos with their thumbnails; tapping one opens it in a viewer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun folderScreenOpensATappedPhoto() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Gps Map Camera/Trips").apply { mkdirs() }
        File(folder, "Gps__120000.jpeg").outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val intent = Intent(context, FolderDetailsActivity::class.java).putExtra("Folder_Path", folder.path).putExtra("Type", "photo")
        val screen = Robolectric.buildActivity(FolderDetailsActivity::class.java, intent).setup().get()
        val row = screen.findViewById<RecyclerView>(R.id.folderRecyclerview).findViewHolderForAdapterPosition(0)!!.itemView
        val thumbnail = row.findViewById<ImageView>(R.id.image_thumbBack)
        repeat(50) { if (thumbnail.drawable == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertNotNull(thumbnail.drawable)
        row.findViewById<View>(R.id.thumbnailview).performClick()
        val view = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("image/*", view.type)
        assertTrue(view.data!!.path!!.endsWith("Gps__120000.jpeg"))
    }

    /** From the second start on, the dashboard offers the rate sheet once a session, not again on each return to it. */
    @Test
    fun dashboardOffersTheRateSheetOnceASession() {
        AppPreferences.getInstance().putInt(1, "session_count")
        val main = main()
        open(main, R.id.dashboardFragment2)
        ShadowDialog.getLatestDialog().dismiss()
        open(main, R.id.feedbackFragment)
        main.navController.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.findViewById<View>(R.id.rate_us_bar) != null })
    }
}

/**
 * Plays the geocoding service every Geocoder the app makes asks (Robolectric's own answers no name and keeps its
 * answers per instance): four places, found by a name that holds the city's and by a position at the place's point.
 */
@Implements(Geocoder::class)
class CitiesGeocoder {
    private val cities = listOf(
        city("Paris", "Champ de Mars", 48.8584, 2.2945),
        city("New York", "Broadway", 40.7128, -74.006),
        city("Berlin", "Alexanderplatz", 52.52, 13.405),
        city("London", "Westminster", 51.5, -0.12))

    private fun city(name: String, street: String, lat: Double, lon: Double) = Address(Locale.US).apply {
        setAddressLine(0, "$street, $name")
        locality = name
        adminArea = name
        countryName = name
        latitude = lat
        longitude = lon
    }

    @Implementation
    fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
        cities.filter { locationName.contains(it.locality) }.take(maxResults)

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        cities.filter { abs(it.latitude - latitude) < 0.001 && abs(it.longitude - longitude) < 0.001 }.take(maxResults)
}
