/*
 * Main dashboard screen: it sets up ads, the notification and location prompts and the click
 * handlers, and it shows previews of the newest photo and video found in the app's folders.
 * Location flows one way: the permission launcher or onResume call startLocationUpdates, and
 * locationCallback writes each fix into the activity-scoped LocationViewModel. onPause and
 * onDestroy remove that same callback. The camera and location tiles show an interstitial through
 * interAd before navigating, so interAd must be created in onCreateView before either handler can
 * run.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Address
import android.media.ThumbnailUtils
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks2.PermissionResultCallback
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ralvetix.gpscameranewproject.databinding.FragmentDashboardBinding
import com.bumptech.glide.AppPreferences
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.utils.IKUtils
import java.io.File
import ads.interstitial.InterstitialAdManager
import ui.SystemBarUtils as AdLayout
import app.background.PermissionUtils
import app.callbacks2.AdPreloadLogger
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.core.DialogUtils
import app.location.LocationViewModel
import app.gallery2.AppPaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class DashboardFragment : Fragment() {


    lateinit var addresses: List<Address>
    /**
     * Lazy, so requireActivity is first called when updates start or are removed, after the
     * fragment is attached.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }
    var isAdShown = false
    var isLocationRequested = false
    internal lateinit var interAd: InterstitialAdManager
    var isPhotoAvailable = false
    var isVideoAvailable = false
    var isPermissionGranted = false
    /**
     * Inflated once per fragment instance, so every later onCreateView returns the same root view
     * and the same child views.
     */
    internal val binding: FragmentDashboardBinding by lazy {
        FragmentDashboardBinding.inflate(layoutInflater)
    }

    companion object {
        const val zeroIndex: Int = 0
    }

    /**
     * Shared at activity scope, so the lat and lon written by locationCallback are seen by other
     * fragments of the same activity.
     */
    internal val viewModel: LocationViewModel by activityViewModels()

    private val settings_Holder: NavController by lazy {
        findNavController()
    }

    /**
     * Launchers have to be registered before the fragment is created, which is why this is a
     * property initializer; a denial does nothing.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                startLocationUpdates()
            }
        }

    /**
     * One lazily created instance, passed both to requestLocationUpdates and to
     * removeLocationUpdates so that the removal matches the registration.
     */
    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // A result without a last location leaves the view model's previous coordinates as
                // they were.
                locationResult.lastLocation?.let { location ->
                    viewModel.lat = location.latitude
                    viewModel.lon = location.longitude
                }
            }
        }
    }

    /**
     * Requests an update every 10000 ms, accepts updates as often as every 5000 ms, and asks for
     * high accuracy.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * The result is ignored, so openLocationSettings runs whether the permission was granted or
     * refused.
     */
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            openLocationSettings()
        }

    /** The permission dialog's requests; PermissionResultCallback (kind 1) updates the dialog or runs the pending action. */
    internal val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            PermissionResultCallback(this, 1).onActivityResult(it)
        }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AdLayout.setupFragmentWindow(this)

        AnalyticsHelper.logScreenView("Main_Screen")
        binding.menuBtnImg.setOnClickListener {
            // The drawer is looked up from the view's root, so the hosting activity layout must
            // contain R.id.drawerlayout.
            it.rootView.findViewById<DrawerLayout>(R.id.drawerlayout).open()

        }
        // Only Android 13 and later need the notification permission. While it is requested, the
        // ad view is hidden, and onResume makes it visible again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                IKUtils.closeOldCollapse()
                binding.adsView.visibility = View.GONE
                requestPermissions(
                    arrayOf(android.Manifest.permission.POST_NOTIFICATIONS),
                    100
                )
            }
        }

        // A new manager is created and bound to this lifecycle each time the view is created;
        // openLocationSettings and openCameraWithPermission both pass it to showInterAd.
        interAd = InterstitialAdManager()
        interAd.observeLifecycle(lifecycle)
        AdUtils.loadInterAd("mainscr_click_button", interAd, app.callbacks2.MAIN_SCREEN_LOG_2)

        AdLayout.setStatusBarForFragment(
            Color.parseColor("#FFFFFF"),
            this,
            true
        )
        AdLayout.setNavigationBarForFragment(
            Color.parseColor("#FFFFFF"),
            this
        )
        binding.cameraLayout.setOnClickListener {
            openCameraWithPermission()
        }
        // The location dialog appears only when the locationPopup setting is "on" and location
        // access is missing. Accepting it launches the fine-location request.
        if (AppPaths.statsTracker.locationPopup == "on") {
            if (!PermissionUtils.hasLocationAccess(requireContext())) {
                DialogUtils.showLocationDialog(requireActivity()) {
                    locationPermissionLauncher.launch(android.Manifest.permission.ACCESS_FINE_LOCATION)
                }
            }
        }

        setupClickListeners()

        // The native ad type comes from the mainBanner setting. The loader shows the shimmer
        // layout while the ad loads.
        val banner = AdUtils.adTypeOf(AppPaths.statsTracker.mainBanner)
        binding.adsView.p(lifecycle)

        AdUtils.loadNativeAd(
            requireActivity(), binding.adsView, banner,
            R.layout.shimmer_loading_native, "mainscr_bottom"
        )
        // The bitmap is decoded synchronously here; the coroutine only hands setImageBitmap to the
        // main dispatcher.
        val photoBitmap=getLatestPhotoBitmap()
        if (photoBitmap!=null) {
            binding.imageLayout.visibility=View.VISIBLE
            binding.noPhotosLayout.visibility=View.GONE
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    binding.imageThumb.setImageBitmap(photoBitmap)
                }
            }
        }
        else {
            binding.imageLayout.visibility=View.GONE
            binding.noPhotosLayout.visibility=View.VISIBLE

        }
        // This is null when the folder is empty or holds no .mp4 file, and the no-videos
        // placeholder is shown instead.
        val bitmap=getLatestVideoThumbnail()
        if (bitmap!=null) {
            binding.videoLayout.visibility=View.VISIBLE
            binding.noVideosLayout.visibility=View.GONE
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    binding.videoThumb.setImageBitmap(bitmap)
                }
            }
        }
        else {
            binding.videoLayout.visibility=View.GONE
            binding.noVideosLayout.visibility=View.VISIBLE
        }

        // Preloads the ad for the template screen's bottom slot so it is ready before that screen
        // opens.
        AdUtils.preloadAd(
            "templatescr_templatetab_bottom", app.callbacks2.SLOT_7_SILENT)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops location delivery to this fragment once it is destroyed.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        binding.adsView.k()
        // interAd is lateinit and is assigned only in onCreateView, so this guard avoids an
        // exception when the view was never created.
        if (::interAd.isInitialized) {
            interAd.clear()
        }

    }

    override fun onPause() {
        super.onPause()
        Log.i("onPause", "onPause: ")
        // Updates stop while the screen is paused, and onResume starts them again when the
        // conditions still hold.
        fusedLocationClient.removeLocationUpdates(locationCallback)

    }

    override fun onResume() {
        super.onResume()
        // Only visibility is refreshed here; the thumbnail images are set in onCreateView.
        if (getLatestPhotoBitmap() != null) {
            binding.imageLayout.visibility = View.VISIBLE
            binding.noPhotosLayout.visibility = View.GONE
        } else {
            binding.imageLayout.visibility = View.GONE
            binding.noPhotosLayout.visibility = View.VISIBLE
        }

        val bitmap = getLatestVideoThumbnail()

        if (bitmap != null) {
            binding.videoLayout.visibility = View.VISIBLE
            binding.noVideosLayout.visibility = View.GONE
        } else {
            binding.videoLayout.visibility = View.GONE
            binding.noVideosLayout.visibility = View.VISIBLE
        }
        // Updates start only when location services are on and the permission is held; otherwise
        // the view model keeps its last values.
        if (PermissionUtils.isLocationServiceEnabled(requireContext())) {
            if (PermissionUtils.hasLocationPermission(requireContext())) {
                startLocationUpdates()
            }
        }

        Log.e("OnRsume", "onResume: ")

        // Undoes the hiding done during the notification prompt, then reattaches the listener and
        // refreshes the ad.
        binding.adsView.visibility = View.VISIBLE
        AdUtils.attachAdListener(binding.adsView, app.callbacks2.MAIN_SCREEN_LOG_4)
        AdUtils.refreshAd(binding.adsView, null)
    }

    /**
     * The lint check is suppressed because each caller runs this only after the permission is
     * known: onResume checks hasLocationPermission, and the launcher calls it only on a grant.
     */
    @SuppressLint("MissingPermission")
    internal fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }


    fun openLocationSettings() {
        // LOCATION_TYPE defaults to "auto". "auto" turns tracking on, and any other stored value
        // turns it off.
        val locationType = AppPreferences.getInstance().getString("LOCATION_TYPE", "auto")
        if (locationType == "auto") {
            viewModel.setTrackingEnabled(true)
        } else {
            viewModel.setTrackingEnabled(false)
        }

        // Navigation to the advanced location screen happens only in the callback passed to
        // showInterAd.
        AdUtils.showInterAd(
            requireActivity(), interAd, "mainscr_click_button", localbackNavigationEvent = {
                settings_Holder.navigate(R.id.advanceLocationFragment)
            }
        )
    }

    private fun setupClickListeners() {
        binding.locationLayout.setOnClickListener {
            openLocationSettings()
        }
        // The two placeholders and the photo preview all switch the bottom navigation to the photo
        // tab. The video preview goes to the video tab, and the premium icon goes to the premium
        // tab.
        binding.noPhotosLayout.setOnClickListener {
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId =
                R.id.navigation_photo
        }
        binding.noVideosLayout.setOnClickListener {
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId =
                R.id.navigation_photo
        }

        binding.imageLayout.setOnClickListener {
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId =
                R.id.navigation_photo
        }
        binding.videoLayout.setOnClickListener {
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId =
                R.id.navigation_video
        }
        binding.premiumIcon.setOnClickListener {
            requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId =
                R.id.navigation_premium
        }

    }


    /**
     * Without the camera permission, the dialog's callback calls this method again, which checks
     * the permission once more. It either proceeds to the camera or shows the dialog again.
     */
    internal fun openCameraWithPermission() {
        if (PermissionUtils.hasCameraPermission(requireActivity())) {
            AdUtils.showInterAd(
                requireActivity(), interAd, "mainscr_click_button",
                localbackNavigationEvent = {
                    AppPaths.isFrom = "others"
                    findNavController().navigate(R.id.cameraFragmentNew)
                }
            )
        } else {
            // Permission is not granted, ask again through the permission dialog
            DialogUtils.showPermissionDialog(requireActivity(), "3") {
                openCameraWithPermission()
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun getLatestPhotoBitmap(): Bitmap? {
        // On Android 11 (R) and later, photos are read from AppPaths.tempPath; on earlier versions
        // they are read from AppPaths.picturesDir.
        val photoDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(AppPaths.tempPath)
        } else {
            File(AppPaths.picturesDir)
        }

        val files = photoDir.listFiles()
        // listFiles returns null for a missing or unreadable folder, so both that case and an
        // empty folder give null. For example, files last modified at 100, 300 and 200 sort in
        // ascending order, and last() picks the one at 300. A file that is not an image decodes to
        // null.
        return if (files.isNullOrEmpty()) {
            null
        } else {
            BitmapFactory.decodeFile(
                files.sortedBy { f: File -> f.lastModified() }
                    .last().path
            )
        }
    }

    private fun getLatestVideoThumbnail(): Bitmap? {
        // On Android 11 and later, AppPaths.tempName is used as the folder path; on earlier
        // versions AppPaths.videosDir is used.
        val videoDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            File(AppPaths.tempName)
        } else {
            File(AppPaths.videosDir)
        }

        val files = videoDir.listFiles()
        val videoFiles = ArrayList<File>()
        return if (files.isNullOrEmpty()) {
            null
        } else {
            // Newest file first, so the first mp4 found is the latest video
            val latestVideo =
                files.sortedByDescending { f: File -> f.lastModified() }
                    .find { file: File -> file.extension.equals("mp4", ignoreCase = true) }
            // MINI_KIND asks for the small thumbnail size. If no .mp4 file was found, let is
            // skipped and the method returns null.
            latestVideo?.let { file: File ->
                ThumbnailUtils.createVideoThumbnail(
                    file.absolutePath,
                    MediaStore.Video.Thumbnails.MINI_KIND
                )
            }
        }
    }
}
