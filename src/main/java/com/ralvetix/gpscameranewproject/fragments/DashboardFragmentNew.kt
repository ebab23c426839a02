/*
 * Shows the main dashboard. It picks one of three tile layouts from
 * AppPaths.statsTracker.dashboardMode, loads banner, native and interstitial ads, and checks
 * runtime permissions before each tile navigates. Tile clicks set pending flags such as
 * pendingAdAction, locationFlowActive, pendingCameraFlow and pendingLiveEarth, then launch a
 * permission request; the one result handler in permissionLauncher reads those flags to decide
 * which flow goes on. Denial counters are stored in AppPreferences, reloaded in onResume, and
 * several paths show a permission or settings dialog once a counter reaches three. While the
 * fragment is resumed with fine location held, fused location updates write the current position
 * into UiState.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import ads.interstitial.InterstitialAdManager
import androidx.navigation.fragment.findNavController
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.activities.SplashActivity
import com.ralvetix.gpscameranewproject.databinding.FragmentDashbordNewBinding
import com.bumptech.glide.c_2
import com.bumptech.glide.AppPreferences
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.utils.IKUtils
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import app.core.AnalyticsHelper
import app.callbacks2.FragmentListener
import app.core.DialogUtils
import app.core.UiState
import app.location.LocationViewModel
import java.io.File
import app.compose.AdUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mn.AdLayout
import navutil.NavHelper
import app.gallery2.AppPaths
import app.background.PermissionUtils
import app.gallery3.VideoAdapter
import app.rateus.RateUsType

/**
 * The view binding is a lazy property, so it lives as long as the fragment and a recreated view
 * returns the same root. Both permission launchers are registered in field initializers, which run
 * during construction, before the fragment reaches CREATED, as the Activity Result API requires.
 */
class DashboardFragmentNew : Fragment() {
    /**
     * Created on first use through requireActivity, so it must not be touched before the fragment
     * is attached.
     */
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }
    private val bottomSheetDialog by lazy { BottomSheetDialog(requireContext()) }
    internal val mainViewModel: LocationViewModel by activityViewModels()
    internal val binding by lazy { FragmentDashbordNewBinding.inflate(layoutInflater) }
    /**
     * Asks for high-accuracy fixes every 1000 ms. The same request and callback objects go to
     * every requestLocationUpdates call, and the same callback goes to removeLocationUpdates in
     * onPause and onDestroy, which lets removal match the registration.
     */
    private val locationRequest by lazy { LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build() }

    /**
     * Each result overwrites the shared UiState coordinates and reports location as enabled. A
     * result with no lastLocation resets both to 0.0 and reports it disabled, so readers of
     * UiState see 0.0, 0.0 while no fix is held.
     */
    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation?.let {
                    UiState.currentLatitude = it.latitude
                    UiState.currentLongitude = it.longitude
                    mainViewModel.setLocationEnabled(true)
                    Log.d("WVVVVV", "onLocationResult: ${UiState.currentLongitude}")


                } ?: run {
                    mainViewModel.setLocationEnabled(false)
                    UiState.currentLatitude = 0.0
                    UiState.currentLongitude = 0.0
                }
            }
        }
    }

    /**
     * Static references to this fragment's native and banner views. They are reassigned on every
     * onCreateView and outlive the fragment instance, so they hold whichever views were bound
     * last.
     */
    companion object {
        var bannerAdView: IkmWidgetAdView? = null
        var adsView: IkmWidgetAdView? = null
    }

    /**
     * Requested together by onCameraClick; the camera-flow branch of permissionLauncher treats a
     * false entry for either one as a denial.
     */
    private val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    )
    /**
     * Storage set launched by requestStoragePermissions: images and video from API 33 (TIRAMISU),
     * read and write external storage below it. requestMissingPermissions runs its own narrower
     * storage check.
     */
    internal val storagePermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arrayOf(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
    } else {
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    lateinit var interAd: InterstitialAdManager
    /**
     * Counters start at 1, are raised around each request and saved to AppPreferences, then
     * reloaded in onResume with the same default. Example: a galleryPermCount of 2 becomes 3 on
     * the next missing-storage result in the location branch, which then shows the permission
     * dialog instead of requesting storage again.
     */
    internal var cameraPermCount = 1
    internal var locationPermCount = 1
    internal var galleryPermCount = 1

    /**
     * Set before each camera or storage request. While it is true and locationFlowActive is false,
     * permissionLauncher sends the result to the camera-flow branch, which clears it first.
     */
    internal var pendingAdAction = false
    /** The tile whose storage request is out: told true once access is granted. */
    private var storageRequester: ((Boolean) -> Unit)? = null
    /**
     * Set whenever a permission dialog is shown after a denial; onActivityResult refreshes that
     * dialog's buttons only while it is true.
     */
    private var awaitingSettingsResult = false
    /**
     * locationFlowActive sends the next result to the location branch and is cleared there. The
     * branch then checks pendingCameraFlow (Route Finder), pendingLiveEarth and
     * pendingLocationUpdates in that order, and the first true one wins. pendingStorageRequest
     * makes the next requestStoragePermissions skip its callback.
     */
    internal var pendingLocationUpdates = false
    internal var locationFlowActive = false
    internal var pendingCameraFlow = false
    internal var pendingRouteFinder = false
    internal var pendingLiveEarth = false
    internal var pendingStorageRequest = false

    /**
     * Request code for the app-details settings screen opened by openAppSettings; onActivityResult
     * matches on it. permissionRequestCode is used only for the notification request.
     */
    private val settingsRequestCode = 1000
    private val permissionRequestCode = 100

    /**
     * Results are delivered on the main looper, so the callback can update the view model and
     * UiState directly.
     */
    internal fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * Collects only permissions not yet granted: READ_MEDIA_IMAGES on API 33+ or
     * READ_EXTERNAL_STORAGE below, plus coarse and fine location. Example: on API 34 with images
     * granted and no location, it launches multiPermissionLauncher with the two location
     * permissions. With nothing missing, it goes straight to the interstitial and then
     * DashboardVisibilityHandler(this, 0).
     */
    internal fun requestMissingPermissions() {
        val permissionsToRequest = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES)
            }
        } else if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        if (permissionsToRequest.isNotEmpty()) {
            multiPermissionLauncher.launch(permissionsToRequest.toTypedArray())
        } else {
            Log.d("EditPhotoClick", "else block of :permissionsToRequest.isNotEmpty()")
            AdUtils.showInterstitial(requireActivity(), interAd, "mainscr_click_button") {
                app.callbacks2.DashboardVisibilityHandler(this, 0).invoke(it)
            }
        }
    }

    /**
     * One handler serves every request launched through this launcher and tells them apart only by
     * the flags. It tests them in this order: permission dialog showing, camera flow
     * (pendingAdAction without locationFlowActive), location flow, and finally the location-only
     * case. Each branch returns, so exactly one runs per result.
     */
    internal val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->

            if (DialogUtils.isPermissionDialogShowing) {
                // While the permission dialog is up, the result only updates its buttons: each
                // granted permission disables its button, and the continue button is clicked when
                // everything requested was granted and it is enabled. No flow flags are cleared
                // here, so pendingAdAction and the location flags stay set.
                val permissionBinding = DialogUtils.getPermissionBinding()

                // Update UI based on grants
                if (grants[Manifest.permission.CAMERA] == true) {
                    permissionBinding.cameraButton.isEnabled = false
                    permissionBinding.cameraButton.setBackgroundResource(R.drawable.button_disbaled_resource)

                }
                if (grants[Manifest.permission.RECORD_AUDIO] == true) {
                    permissionBinding.audioButton.isEnabled = false
                    permissionBinding.audioButton.setBackgroundResource(R.drawable.button_disbaled_resource)
                }
                if (grants[Manifest.permission.READ_MEDIA_IMAGES] == true ||
                    grants[Manifest.permission.READ_EXTERNAL_STORAGE] == true) {
                    permissionBinding.storageButton.isEnabled = false
                    permissionBinding.storageButton.setBackgroundResource(R.drawable.button_disbaled_resource)
                }

                // When all granted
                val allGranted = grants.values.all { it }
                // grants holds only the permissions in this request, so all() checks just those;
                // an empty map, as returned for a cancelled request, also counts as all granted.
                if (allGranted) {
                    AnalyticsHelper.logEvent2("All_Permission_Granted")
                    if (DialogUtils.getPermissionBinding().continueButton.isEnabled) {
                        DialogUtils.getPermissionBinding().continueButton.performClick() // trigger click listener
                        Log.i("LOGSSSS", "AllGranted: ")
                    }
                }else{
                    // When not everything was granted, only the first held permission in the order
                    // camera, audio, storage has its button disabled. That check reads the live
                    // permission state, not the grants map.
                    if (PermissionUtils.hasCameraPermission(requireContext())){
                        Log.i("LOGSSSS", "Camera Granted: " )

                            DialogUtils.getPermissionBinding().cameraButton.isEnabled = false
                            DialogUtils.getPermissionBinding().cameraButton.setBackgroundResource(R.drawable.button_disbaled_resource)
                    }else{
                        if (PermissionUtils.hasAudioPermission(requireContext())){
                            Log.i("LOGSSSS", "Audio Granted: " )
                            DialogUtils.getPermissionBinding().audioButton.isEnabled = false
                            DialogUtils.getPermissionBinding().audioButton.setBackgroundResource(R.drawable.button_disbaled_resource)
                        }else{
                            if (PermissionUtils.hasStoragePermission(requireActivity())){
                                Log.i("LOGSSSS", "Storage Granted: " )
                                DialogUtils.getPermissionBinding().storageButton.isEnabled = false
                                DialogUtils.getPermissionBinding().storageButton.setBackgroundResource(R.drawable.button_disbaled_resource)
                            }
                        }
                    }
                }
                return@registerForActivityResult
            }
            // ---------------- CAMERA FLOW ----------------
            if (pendingAdAction && !locationFlowActive) {
                // Both flags are cleared first, so the next result is routed afresh unless a
                // caller sets pendingAdAction again.
                pendingAdAction = false
                awaitingSettingsResult = false
                // A tile that asked for storage goes on, once granted, as it does with access held.
                val requester = storageRequester.also { storageRequester = null }
                // The stored requester is read and cleared in one step, so each tile callback runs
                // at most once. If storage is still missing, the requester is dropped and control
                // falls through to the camera checks.
                if (requester != null && PermissionUtils.hasStoragePermission(requireContext())) {
                    requester(true)
                    return@registerForActivityResult
                }

                // Camera, audio and storage must all be held. If only storage was requested and
                // denied, grants has no CAMERA or RECORD_AUDIO key, both lookups give null rather
                // than false, neither arm matches, and the result is ignored.
                val camOk = PermissionUtils.hasCameraPermission(requireContext())
                        && PermissionUtils.hasAudioPermission(requireContext())
                        && PermissionUtils.hasStoragePermission(requireContext())

                when {
                    camOk -> {
                        // The process lifecycle is RESUMED only while one of the app's activities
                        // is in the foreground; when it is not, navigation to the camera skips the
                        // interstitial.
                        val isAppInBackground =
                            ProcessLifecycleOwner.get().lifecycle.currentState != Lifecycle.State.RESUMED

                        if (!isAppInBackground) {
                            AdUtils.showInterstitial(requireActivity(), interAd, "mainscr_click_button") {
                                findNavController().navigate(R.id.cameraFragmentNew)
                                // Passing 0, 0 turns off the activity transition animation for
                                // this navigation.
                                requireActivity().overridePendingTransition(
                                    0, 0
                                )
                            }
                        } else {
                            findNavController().navigate(R.id.cameraFragmentNew)
                            requireActivity().overridePendingTransition(
                                0, 0
                            )
                        }
                    }
                    (grants[Manifest.permission.CAMERA] == false ||
                            grants[Manifest.permission.RECORD_AUDIO] == false) -> {
                        // Any camera or audio denial raises the counter, saves it and shows the
                        // permission dialog straight away, whatever the count.
                        cameraPermCount++
                        AppPreferences.getInstance().putInt(cameraPermCount, "CAMERA_PERM_COUNTER")
                        awaitingSettingsResult = true
                        DialogUtils.showPermissionDialog(requireActivity(), FragmentListener(this@DashboardFragmentNew, 1))
                    }
                }
                return@registerForActivityResult
            }

            // ---------------- LOCATION FLOW / EDIT PHOTO ----------------
            if (locationFlowActive) {
                // Cleared first so the next result is not routed here again. If location is still
                // missing, the branch returns without opening anything.
                locationFlowActive = false
                val locationGranted = PermissionUtils.hasLocationPermission(requireContext())


                if (locationGranted) {
                    when {
                        // pendingCameraFlow is set only by onRouteFinderClick, so this arm leads
                        // to Route Finder, asking for storage first when it is missing.
                        pendingCameraFlow -> {
                            pendingCameraFlow = false

                            // Check if storage is missing before opening Route Finder
                            if (!PermissionUtils.hasStoragePermission(requireContext())) {
                                galleryPermCount++
                                AppPreferences.getInstance().putInt(galleryPermCount, "GALLERY_PERM_COUNTER")

                                if (galleryPermCount >= 3) {
                                    // Permanently denied → show settings dialog
                                    awaitingSettingsResult = true
                                    DialogUtils.showPermissionDialog(requireActivity(), FragmentListener(this@DashboardFragmentNew, 1))
                                } else {
                                    // Still can request normally
                                    pendingAdAction = true
                                    // Ads are hidden while the system storage prompt is up, as
                                    // onCameraClick does for its camera request.
                                    binding.adsView.visibility = View.GONE
                                    binding.nativeBanner.visibility = View.GONE
                                    // With pendingAdAction set, the camera-flow branch above hands
                                    // this storage result back here.
                                    requestStoragePermissions { if (it) openRouteFinder() }
                                }
                                return@registerForActivityResult
                            }
                            openRouteFinder()
                        }
                        pendingLiveEarth -> {
                            pendingLiveEarth = false

                            // Check if storage is missing before opening Live Earth
                            if (!PermissionUtils.hasStoragePermission(requireContext())) {
                                galleryPermCount++
                                AppPreferences.getInstance().putInt(galleryPermCount, "GALLERY_PERM_COUNTER")

                                if (galleryPermCount >= 3) {
                                    // Permanently denied → show settings dialog
                                    awaitingSettingsResult = true
                                    DialogUtils.showPermissionDialog(requireActivity(), FragmentListener(this@DashboardFragmentNew, 1))
                                } else {
                                    // Still can request normally
                                    pendingAdAction = true
                                    binding.adsView.visibility = View.GONE
                                    binding.nativeBanner.visibility = View.GONE
                                    // The callback opens Live Earth only on true. The camera-flow
                                    // branch passes true after a grant, and the immediate false
                                    // from requestStoragePermissions is ignored.
                                    requestStoragePermissions { if (it) openLiveEarth() }
                                }
                                return@registerForActivityResult
                            }
                            openLiveEarth()
                        }
                        pendingLocationUpdates -> {
                            // For the Location tile, a grant starts updates and then opens the
                            // system location-source settings rather than openLocationScreen.
                            startLocationUpdates()
                            pendingLocationUpdates = false
                            val intent = Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            startActivity(intent)
                        }

                    }
                }
                return@registerForActivityResult
            }

            // ---------------- LOCATION ONLY (NO CLIENT FLOW) ----------------
            if (PermissionUtils.hasLocationPermission(requireContext())) {
                // Reached only when no flow flag was set. A grant clears pendingLocationUpdates. A
                // denial raises locationPermCount and shows the permission dialog once it reaches
                // 3; for example, a stored 2 becomes 3 and the dialog appears.
                pendingLocationUpdates = false
            } else {
                locationPermCount++
                AppPreferences.getInstance().putInt(locationPermCount, "LOCATION_PERM_COUNTER")

                if (locationPermCount >= 3) {
                    awaitingSettingsResult = true
                    DialogUtils.showPermissionDialog(requireActivity(), FragmentListener(this@DashboardFragmentNew, 1))
                }
            }
        }

    /**
     * Uses startActivityForResult with settingsRequestCode, so onActivityResult runs on return and
     * can recheck anything granted on the settings page.
     */
    internal fun openAppSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivityForResult(intent, settingsRequestCode)
    }

    /**
     * Handles only the result of requestMissingPermissions. It ignores the grant map and reads
     * location state directly. With location held, it runs DashboardVisibilityHandler(this, 0)
     * after an interstitial, whether or not storage was granted. Otherwise it sets
     * locationFlowActive, counts the request and asks again through permissionLauncher, so that
     * result lands in its location branch.
     */
    private val multiPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            Log.d("EditPhotoClick", "permission result:")
            val locationGranted = PermissionUtils.hasLocationPermission(requireContext())
            if (locationGranted) {
                Log.d("EditPhotoClick", "opening Edit Photo")
                AdUtils.showInterstitial(requireActivity(), interAd, "mainscr_click_button") {
                    app.callbacks2.DashboardVisibilityHandler(this, 0).invoke(it)
                }
            } else {
                locationFlowActive = true
                locationPermCount++
                AppPreferences.getInstance().putInt(locationPermCount, "LOCATION_PERM_COUNTER")
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
            }
        }

    /**
     * Runs on return from openAppSettings. With awaitingSettingsResult set, it rechecks
     * permissions from scratch: when PermissionUtils.hasAllPermissions holds, it clicks the
     * dialog's continue button; otherwise it disables the button of the first held permission in
     * the order camera, audio, storage. pendingLocationUpdates is handled whether or not that flag
     * is set.
     */
    @Deprecated("Use Activity Result API instead")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == settingsRequestCode) {
            Log.e("LOGSSSS", "onResume: ")
            if (awaitingSettingsResult) {

                if (PermissionUtils.hasAllPermissions(requireContext())) {

                    AnalyticsHelper.logEvent2("All_Permission_Granted")

                    DialogUtils.getPermissionBinding().continueButton.performClick() // trigger click listener
                    Log.i("LOGSSSS", "AllGranted: ")


                }else{
                    if (PermissionUtils.hasCameraPermission(requireContext())){
                        Log.i("LOGSSSS", "Camera Granted: " )

                        DialogUtils.getPermissionBinding().cameraButton.isEnabled = false
                        DialogUtils.getPermissionBinding().cameraButton.setBackgroundResource(R.drawable.button_disbaled_resource)
                    }else{
                        if (PermissionUtils.hasAudioPermission(requireContext())){
                            Log.i("LOGSSSS", "Audio Granted: " )
                            DialogUtils.getPermissionBinding().audioButton.isEnabled = false
                            DialogUtils.getPermissionBinding().audioButton.setBackgroundResource(R.drawable.button_disbaled_resource)
                        }else{
                            if (PermissionUtils.hasStoragePermission(requireActivity())){
                                Log.i("LOGSSSS", "Storage Granted: " )
                                DialogUtils.getPermissionBinding().storageButton.isEnabled = false
                                DialogUtils.getPermissionBinding().storageButton.setBackgroundResource(R.drawable.button_disbaled_resource)
                            }
                        }
                    }

                }

            }
            // Starts updates for a Location tap that went through settings; the flag is cleared so
            // this happens once.
            if (pendingLocationUpdates) {
                startLocationUpdates()
                pendingLocationUpdates = false
            }
        }
    }

    /**
     * Runs before onCreateView, so c_2.j is decided before the interstitial preload there checks
     * it. The block runs only while c_2.i is false and statsTracker.enabled is true. A login count
     * of exactly 1 sets c_2.h_3 to 1; any other count sets it to 0 and sets c_2.j.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Decide the ad mode only once
        if (!c_2.i && AppPaths.statsTracker.enabled) {
            c_2.i = true

            if (AppPreferences.getInstance().getLoginTimes() == 1) {
                c_2.h_3 = 1
            } else {
                c_2.h_3 = 0
                c_2.j = true
            }
        }
    }

    /**
     * Lays out the tiles for dashboardMode, wires click handlers and ads, and returns the lazily
     * created binding root. A mode other than "0", "1" or "3" matches no branch, so the layout
     * keeps its inflated state.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Log.e("LOGSSSS", "setDashboard: ${AppPaths.statsTracker.tag}")
        Log.e("Main_ui_tracking", "setDashboard: ${AppPaths.statsTracker.dashboardMode}")
        when (AppPaths.statsTracker.dashboardMode) {
            "0" -> {
                // Modes "0" and "3" both show the square header and grid and differ only in tile
                // backgrounds; mode "1" shows the rectangular layout with previews of the latest
                // photo and video.
                Log.d("Main_ui_tracking", "setDashboard:  \"0\" ->${AppPaths.statsTracker.dashboardMode}")
                binding.incSquareDashboardHeader.visibility = View.VISIBLE
                NavHelper.hide(binding.incSquareRectDashboardHeader)
                binding.incSquareDashboard.photoLayout.setBackgroundResource(R.drawable.photo_rect_with_white_stroke)
                binding.incSquareDashboard.videoLayout.setBackgroundResource(R.drawable.video_rect_white_withstroke)
                binding.incSquareDashboard.collectionLayout.setBackgroundResource(R.drawable.gallery_rect_white_with_stroke)
                binding.incSquareDashboard.editPhotoLayout.setBackgroundResource(R.drawable.edit_photo_rect_white_with_stroke)
                binding.incSquareDashboard.liveEarthMapLayout.setBackgroundResource(R.drawable.live_earth_rect_white_with_stroke)
                binding.incSquareDashboard.locationLayout.setBackgroundResource(R.drawable.location_rect_white_with_stroke)
                binding.incSquareDashboard.templateLayout.setBackgroundResource(R.drawable.template_rect_white_with_stroke)
                binding.incSquareDashboard.compassLayout.setBackgroundResource(R.drawable.compass_rect_white_stroke)
                binding.incSquareDashboard.routeFinderLayout.setBackgroundResource(R.drawable.route_rect_white_stroke)
            }

            "1" -> {
                Log.d("Main_ui_tracking", "setDashboard:  \"1\" ->${AppPaths.statsTracker.dashboardMode}")

                NavHelper.hide(binding.incSquareDashboardHeader)
                binding.incSquareRectDashboardHeader.visibility = View.VISIBLE
                binding.incSquareRectDashboard.photoLayout.setBackgroundResource(R.drawable.photo_rect_with_white_stroke)
                binding.incSquareRectDashboard.editPhotoLayout.setBackgroundResource(R.drawable.edit_photo_rect_white_with_stroke)



                // From API 30 (R) photos are read from AppPaths.tempPath, below it from
                // picturesDir. listFiles returns null for a missing or unreadable directory, so
                // both null and empty lead to the no-photos state.
                val photoDir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) File(AppPaths.tempPath) else File(AppPaths.picturesDir)
                // The newest file by lastModified is decoded on the main thread. decodeFile
                // returns null for a file it cannot decode, which also leads to the no-photos
                // state.
                val latestPhoto =
                    photoDir.listFiles()?.takeIf { it.isNotEmpty() }?.let { files ->
                        // Sort newest first
                        val sortedFiles = files.sortedByDescending { it.lastModified() }

                        BitmapFactory.decodeFile(sortedFiles.first().path)
                    }

                latestPhoto?.let {
                    binding.incSquareRectDashboard.imageFolderLayout.visibility = View.VISIBLE
                    binding.incSquareRectDashboard.noPhotosLayout.visibility = View.GONE
                    // The bitmap is set inside a coroutine on Dispatchers.Main, so it is applied
                    // after the current main-thread work, not inline.
                    CoroutineScope(Dispatchers.Main).launch { binding.incSquareRectDashboard.imageThumb.setImageBitmap(it) }
                } ?: run {
                    binding.incSquareRectDashboard.imageFolderLayout.visibility = View.GONE
                    binding.incSquareRectDashboard.noPhotosLayout.visibility = View.VISIBLE
                }


                val videoDir =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) File(AppPaths.tempName) else File(
                        AppPaths.videosDir
                    )
                // Files are sorted newest first, and the first one with a case-insensitive mp4
                // extension supplies a MINI_KIND thumbnail. A folder with no mp4, or a failed
                // thumbnail, gives null and the no-videos state.
                val videoThumb = videoDir.listFiles()?.takeIf { it.isNotEmpty() }
                    ?.sortedByDescending { it.lastModified() }?.firstOrNull { it.extension.equals("mp4", ignoreCase = true) }
                    ?.let { latest ->
                        ThumbnailUtils.createVideoThumbnail(latest.absolutePath, MediaStore.Video.Thumbnails.MINI_KIND)
                    }

                videoThumb?.let {
                    binding.incSquareRectDashboard.videoFolderLayout.visibility = View.VISIBLE
                    binding.incSquareRectDashboard.noVideosLayout.visibility = View.GONE
                    CoroutineScope(Dispatchers.Main).launch { binding.incSquareRectDashboard.videoThumb.setImageBitmap(it) }
                } ?: run {
                    binding.incSquareRectDashboard.videoFolderLayout.visibility = View.GONE
                    binding.incSquareRectDashboard.noVideosLayout.visibility = View.VISIBLE
                }


                // These listeners sit on the placeholder views, which are visible only when no
                // preview was found, so latestPhoto is null whenever this one can be tapped.
                binding.incSquareRectDashboard.noPhotosLayout.setOnClickListener {
                    saveUriToPathMap(
                        requireContext(),
                        MediaType.IMAGE,
                        latestPhoto
                    )
                    navigateTo(
                        NewFlowConstants.MAIN_ACTIVITY,
                        NewFlowConstants.DASHBOARD_FRAGMENT,
                        NewFlowConstants.GALLERY_FRAGMENT,
                        "DashboardFragmentNew",
                        Bundle().apply {
                            putString(
                                NewFlowConstants.TAB_ID,
                                NewFlowConstants.Tabs.IMAGES.id
                            )
                        }

                    )
                }

                binding.incSquareRectDashboard.noVideosLayout.setOnClickListener {

                    // Taken from the unsorted listing, so this is the first mp4 in directory
                    // order, not necessarily the newest.
                    val latestVideo =
                        videoDir.listFiles()?.firstOrNull { it.extension.equals("mp4", ignoreCase = true) }

                    saveUriToPathMap(requireContext(), MediaType.IMAGE, latestVideo)
                    navigateTo(
                        NewFlowConstants.MAIN_ACTIVITY,
                        NewFlowConstants.DASHBOARD_FRAGMENT,
                        NewFlowConstants.GALLERY_FRAGMENT,
                        "DashboardFragmentNew",
                        Bundle().apply { putString(NewFlowConstants.TAB_ID, NewFlowConstants.Tabs.VIDEOS.id) }

                    )
                }

                // Leaves any active video selection mode: clears the shared flag, refreshes
                // VideoFragment.galleryAdapter, which the !! requires to be non-null here, and
                // hides the controls.
                if (VideoAdapter.selectionMode) {
                    VideoAdapter.selectionMode = false
                    VideoFragment.galleryAdapter!!.notifyDataSetChanged()
                    VideoFragment.controlsLayout?.visibility = View.GONE
                }

                binding.incSquareRectDashboard.videoFolderLayout.setOnClickListener {

                    navigateTo(
                        NewFlowConstants.MAIN_ACTIVITY,
                        NewFlowConstants.DASHBOARD_FRAGMENT,
                        NewFlowConstants.GALLERY_FRAGMENT,
                        "DashboardFragmentNew",
                        Bundle().apply { putString(NewFlowConstants.TAB_ID, NewFlowConstants.Tabs.VIDEOS.id) }

                    )
                }

                binding.incSquareRectDashboard.imageFolderLayout.setOnClickListener {
                    navigateTo(
                        NewFlowConstants.MAIN_ACTIVITY,
                        NewFlowConstants.DASHBOARD_FRAGMENT,
                        NewFlowConstants.GALLERY_FRAGMENT,
                        "DashboardFragmentNew",
                        Bundle().apply { putString(NewFlowConstants.TAB_ID, NewFlowConstants.Tabs.IMAGES.id) }

                    )
                }

            }

            "3" -> {

                Log.d("Main_ui_tracking", "setDashboard:  \"3\" ->${AppPaths.statsTracker.dashboardMode}")
                binding.incSquareDashboardHeader.visibility = View.VISIBLE
                NavHelper.hide(binding.incSquareRectDashboardHeader)
                binding.incSquareDashboard.photoLayout.setBackgroundResource(R.drawable.dashboard_rect_white_with_stroke)
                binding.incSquareDashboard.videoLayout.setBackgroundResource(R.drawable.dashboard_rect_white_with_stroke)
                binding.incSquareDashboard.collectionLayout.setBackgroundResource(R.drawable.dashboard_rect_white_with_stroke)
                binding.incSquareDashboard.locationLayout.setBackgroundResource(R.drawable.dashboard_rect_white_with_stroke)
                binding.incSquareDashboard.templateLayout.setBackgroundResource(R.drawable.dashboard_rect_white_with_stroke)
                binding.incSquareDashboard.compassLayout.setBackgroundResource(R.drawable.dashboard_rect_white_with_stroke)
                binding.incSquareDashboard.routeFinderLayout.setBackgroundResource(R.drawable.dashboard_rect_white_with_stroke)
            }

        }

        AdLayout.setupScreen(this)
        binding.menuBtnImg.setOnClickListener {

            (it.context as? MainActivity)?.triggerMenuButtonClick()
        }
        AnalyticsHelper.logActionEvent("screen", "MainScr_View")
        // The companion references point at this binding's views before any ad call below uses
        // them.
        bannerAdView = binding.nativeBanner
        adsView = binding.adsView

        // One manager is created per fragment and bound to the fragment lifecycle.
        // Handlers that use interAd rely on this having run first.
        if (!::interAd.isInitialized) {
            interAd = InterstitialAdManager()
            interAd.observeLifecycle(lifecycle)
        }

        // The interstitial is preloaded only when onAttach set c_2.j.
        if (c_2.j) {
            AdUtils.loadInterstitial("mainscr_click_button", interAd) {
            }
        }


        // On API 33+ without notification permission, both ad views are hidden and old collapsible
        // ads closed before the system prompt; onRequestPermissionsResult shows the views again
        // whatever the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                IKUtils.closeOldCollapse()

                binding.nativeBanner.visibility = View.GONE
                binding.adsView.visibility = View.GONE
                requestPermissions(
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), permissionRequestCode
                )
            }
        }

        AdLayout.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)
        AdLayout.setNavigationBarColor(Color.parseColor("#FFFFFF"), this)

        // These buttons request storage first. pendingAdAction routes the result to the camera
        // flow, which hands a grant back to the tile.
        binding.incSquareDashboard.photoLayout.setOnClickListener {

            // The click listener runs only on true, so the immediate false from
            // requestStoragePermissions does nothing and nothing runs if storage is denied.
            requestStoragePermissions {
                if (it) app.callbacks2.DashboardClickListener(this, 1).onClick(null)
            }
        }


        binding.incSquareDashboard.videoLayout.setOnClickListener {

            requestStoragePermissions {
                if (it) app.callbacks2.DashboardClickListener(this, 7).onClick(null)
            }
        }

        // The Location, Route Finder and Live Earth tiles check location rather than storage, and
        // both layouts call the same handlers.
        binding.incSquareDashboard.locationLayout.setOnClickListener {
            onLocationClick()
        }
        binding.incSquareDashboard.compassLayout.setOnClickListener {


            requestStoragePermissions {
                if (it) app.callbacks2.DashboardClickListener(this, 9).onClick(null)
            }


        }

        binding.incSquareDashboard.routeFinderLayout.setOnClickListener {

            onRouteFinderClick()

        }

        binding.incSquareDashboard.collectionLayout.setOnClickListener {
            requestStoragePermissions {
                if (it) app.callbacks2.DashboardClickListener(this, 11).onClick(null)
            }


        }

        binding.incSquareDashboard.liveEarthMapLayout.setOnClickListener {

            onLiveEarthClick()


        }

        binding.incSquareDashboard.editPhotoLayout.setOnClickListener {
            requestStoragePermissions {
                if (it) app.callbacks2.DashboardClickListener(this, 13).onClick(null)
            }
        }
        binding.incSquareRectDashboard.editPhotoLayout.setOnClickListener {
            requestStoragePermissions {
                if (it) app.callbacks2.DashboardClickListener(this, 14).onClick(null)
            }
        }

        binding.incSquareDashboard.templateLayout.setOnClickListener {


            requestStoragePermissions {
                if (it) app.callbacks2.DashboardClickListener(this, 15).onClick(null)
            }

        }

        binding.incSquareRectDashboard.photoLayout.setOnClickListener {
            requestStoragePermissions {
                if (it) app.callbacks2.DashboardClickListener(this, 2).onClick(null)
            }

        }


        binding.incSquareRectDashboard.qiblaCompassLayout.setOnClickListener {

            requestStoragePermissions {
                if (it) app.callbacks2.DashboardClickListener(this, 5).onClick(null)
            }
        }

        binding.incSquareRectDashboard.liveEarthMapLayout.setOnClickListener {
            onLiveEarthClick()

        }

        binding.incSquareRectDashboard.finderLocationLayout.setOnClickListener {
            onLocationClick()

        }

        binding.incSquareRectDashboard.routeFinderLayout.setOnClickListener {
            onRouteFinderClick()

        }


        binding.premiumIcon.setOnClickListener {

            Log.i("premiumIconLayout", "onCreateView: ")


            // Ads are made visible again when notification permission is held or not needed below
            // API 33, and then the click is passed on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.nativeBanner.visibility = View.VISIBLE
                binding.adsView.visibility = View.VISIBLE

            }
            app.callbacks2.DashboardClickListener(this, 0).onClick(it)

        }


        // Derived from statsTracker.interval and passed to every native ad load below.
        val loadAdOn = AdUtils.resolve(AppPaths.statsTracker.interval)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            adsView?.let { adsView->
                adsView.p(lifecycle)

                AdUtils.loadNativeAd(
                    requireActivity(),
                    adsView,
                    loadAdOn,
                    R.layout.shimmer_loading_native,
                    "mainscr_bottom"
                )

            }

        }
        // Runs on every API level and permission state, after the conditional load above.
        adsView?.let { adsView->
            adsView.p(lifecycle)

            AdUtils.loadNativeAd(
                requireActivity(),
                adsView,
                loadAdOn,
                R.layout.shimmer_loading_native,
                "mainscr_bottom"
            )

        }

        // bannerAdView was just set from binding.nativeBanner, so this block always runs and sets
        // that view visible again, even after the notification branch hid it.
        bannerAdView?.apply {
            visibility = View.VISIBLE
            bannerAdView!!.p(lifecycle)
            AdUtils.loadBanner(bannerAdView!!, "mainscr_bottom_banner")
        }


        return binding.root


    }

    /**
     * Stops updates with the same callback object, then releases the ad view and, if one was
     * created, the interstitial manager; the isInitialized check covers a fragment destroyed
     * before onCreateView ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        fusedLocationClient.removeLocationUpdates(locationCallback)

        binding.adsView.k()

        if (::interAd.isInitialized){

            interAd.clear()
        }

    }

    override fun onPause() {
        super.onPause()
        Log.i("onPause", "onPause: ")
        // Updates run only between onResume and onPause; onResume restarts them when permission
        // allows.
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            // Both outcomes show the ad views and attach ads. grantResults is empty for an
            // interrupted request, which the isNotEmpty check sends to the else path.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.nativeBanner.visibility = View.VISIBLE
                binding.adsView.visibility = View.VISIBLE
                AdUtils.attachAds(binding.adsView) {
                }

            } else {
                binding.nativeBanner.visibility = View.VISIBLE
                binding.adsView.visibility = View.VISIBLE
                AdUtils.attachAds(binding.adsView) {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Counters are reloaded from AppPreferences with default 1, so values saved by earlier
        // results are picked up after returning from dialogs or settings.
        galleryPermCount = AppPreferences.getInstance().getInt("GALLERY_PERM_COUNTER", 1)
        cameraPermCount = AppPreferences.getInstance().getInt("CAMERA_PERM_COUNTER", 1)
        locationPermCount = AppPreferences.getInstance().getInt("LOCATION_PERM_COUNTER", 1)
        // Updates start only when both hasLocationPermission and hasFineLocation are true.
        if (PermissionUtils.hasLocationPermission(requireContext()) &&
            PermissionUtils.hasFineLocation(requireContext())
        ) {
            startLocationUpdates()
        }

        Log.e("OnRsume", "onResume: ")
        AdUtils.bindAds(binding.adsView, binding.nativeBanner)
        Log.d("shouldShowDialog", "onResume: ${SplashActivity.shouldShowDialog}")
        // The rate-us dialog needs a session_count above 1 and SplashActivity.shouldShowDialog;
        // its callback does nothing here.
        if (AppPreferences.getInstance().getInt("session_count", 0) > 1 && SplashActivity.shouldShowDialog) {
            AdLayout.showRateUsDialog(this.requireActivity(), RateUsType.MAIN_SCREEN) {
            }
        }
    }







    /**
     * Without location, it sets locationFlowActive and pendingLiveEarth and clears
     * pendingCameraFlow so the Route Finder arm cannot take precedence. The counter is raised and
     * saved before the request launches.
     */
    fun onLiveEarthClick() {
        AnalyticsHelper.logEvent2("MainScr_Liveearth_Click")
        AnalyticsHelper.logActionEvent("Button", "MainScr_Liveearth_Click")

        if (PermissionUtils.hasLocationPermission(requireContext())) {
            openLiveEarth()
        } else {
            locationFlowActive = true
            pendingCameraFlow = false
            pendingLiveEarth = true
            locationPermCount++
            AppPreferences.getInstance().putInt(locationPermCount, "LOCATION_PERM_COUNTER")
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }


    /**
     * Clears both screen flags so only the pendingLocationUpdates arm matches in the location
     * branch; a grant there starts updates and opens the system location settings.
     */
    fun onLocationClick() {
        AnalyticsHelper.logEvent2("MainScr_Location_Click")
        AnalyticsHelper.logActionEvent("Button", "MainScr_Location_Click")

        if (PermissionUtils.hasLocationPermission(requireContext())) {
            openLocationScreen()
        } else {
            pendingLocationUpdates = true
            locationFlowActive = true
            pendingCameraFlow = false
            pendingLiveEarth = false

            locationPermCount++
            AppPreferences.getInstance().putInt(locationPermCount, "LOCATION_PERM_COUNTER")
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }


    /**
     * pendingCameraFlow is set but pendingLiveEarth is left as it was. Because pendingCameraFlow
     * is checked first in the location branch, Route Finder still wins.
     */
    fun onRouteFinderClick() {
        AnalyticsHelper.logEvent2("MainScr_RouteFinder_Click")
        AnalyticsHelper.logActionEvent("Button", "MainScr_RouteFinder_Click")

        if (PermissionUtils.hasLocationPermission(requireContext())) {
            openRouteFinder()
        } else { // Force request
            locationFlowActive = true
            pendingCameraFlow = true
            locationPermCount++
            AppPreferences.getInstance().putInt(locationPermCount, "LOCATION_PERM_COUNTER")
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    /** ---------------- Feature Navigation Methods ---------------- */


    internal fun openCameraScreen() {
        // Clears pendingAdAction first so the next permission result is not routed to the camera
        // flow, then runs DashboardVisibilityHandler(this, 2) after the interstitial.
        pendingAdAction = false
        AdUtils.showInterstitial(requireActivity(), interAd, "mainscr_click_button") {
            app.callbacks2.DashboardVisibilityHandler(this, 2).invoke(it)
        }

    }

    /**
     * Posting null clears any Live Earth coordinates left in the shared view model. postValue
     * applies the change on the main thread later, not immediately.
     */
    internal fun openLiveEarth() {
        mainViewModel.liveEarthLat.postValue(null)
        mainViewModel.liveEarthLon.postValue(null)
        AdUtils.showInterstitial(requireActivity(), interAd, "mainscr_click_button") {
            app.callbacks2.DashboardVisibilityHandler(this, 4).invoke(it)
        }
    }

    internal fun openLocationScreen() {
        // A LOCATION_TYPE of "auto", the default when nothing is stored, turns tracking on; any
        // other stored value turns it off.
        if(AppPreferences.getInstance().getString("LOCATION_TYPE","auto")=="auto"){
            mainViewModel.setTrackingEnabled(true)

        }
        else{
            mainViewModel.setTrackingEnabled(false)
        }

        AdUtils.showInterstitial(requireActivity(), interAd, "mainscr_click_button") {
            app.callbacks2.DashboardVisibilityHandler(this, 5).invoke(it)
        }
    }

    internal fun openRouteFinder() {
        mainViewModel.liveEarthLat.postValue(null)
        mainViewModel.liveEarthLon.postValue(null)

        AdUtils.showInterstitial(requireActivity(), interAd, "mainscr_click_button") {
            app.callbacks2.DashboardVisibilityHandler(this, 6).invoke(it)
        }


    }


    /**
     * Camera and audio are checked first, then storage. Example: with camera and audio held,
     * storage missing and galleryPermCount at 3, it shows the settings dialog, whose action opens
     * app settings; at 1 or 2 it requests storage through pendingStorageRequest. Without camera or
     * audio, a freshly read cameraPermCount picks between the permission dialog (3 or more) and a
     * camera and audio request with ads hidden.
     */
    fun onCameraClick() {
        if (PermissionUtils.hasCameraPermission(requireActivity())
            && PermissionUtils.hasAudioPermission(requireContext())
        ) {
            if (PermissionUtils.hasStoragePermission(requireContext())) {
                openCameraScreen()
                return
            }
            if (galleryPermCount >= 3) {
                DialogUtils.showSettingsDialog(requireContext(), "3") {
                    openAppSettings()
                }
                return
            }
            // With this flag set, requestStoragePermissions sets pendingAdAction without a
            // callback, so the result is handled by the camera-flow branch.
            pendingStorageRequest = true
            requestStoragePermissions {
            }
            return
        }
        cameraPermCount = AppPreferences.getInstance().getInt("CAMERA_PERM_COUNTER", 1)

        if (cameraPermCount >= 3 ) {
            awaitingSettingsResult = true
            DialogUtils.showPermissionDialog(requireActivity(), FragmentListener(this@DashboardFragmentNew, 1))
        } else {
            pendingAdAction = true
            binding.adsView.visibility = View.GONE
            binding.nativeBanner.visibility = View.GONE
            permissionLauncher.launch(cameraPermissions)
        }
    }

    /**
     * onResult(false) is called right after launching, before the user answers, so it is not the
     * final result; a grant then calls it with true. With pendingStorageRequest set, onResult is
     * never called, pendingAdAction is set and the flag is cleared.
     */
    fun requestStoragePermissions(onResult: (Boolean) -> Unit) {
        val hasPermission =
            PermissionUtils.hasStoragePermission(requireActivity())
        if (!hasPermission) {
            if (pendingStorageRequest) {
                pendingStorageRequest = false
                pendingAdAction = true
                permissionLauncher.launch(storagePermissions)
            } else {
                // Launch permission request when button clicked
                pendingAdAction = true
                // Each call replaces any stored requester, so only the latest tile is told of a
                // grant.
                storageRequester = onResult

                permissionLauncher.launch(storagePermissions)
                onResult(false)

            }
        } else {
            // With storage held, pendingAdAction is cleared so a later result is not taken for the
            // camera flow, and the callback runs at once with true.
            pendingAdAction = false
            onResult(true)
        }



    }


}
