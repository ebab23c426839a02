/*
 * Runs a camera screen that shows a location stamp over the CameraView preview and captures photos
 * or videos with it. onCreateView inflates the stamp design chosen in AppPreferences into the
 * watermark container and binds its views into the lateinit fields. It also registers ad actions,
 * may request camera, location and gallery permissions, and attaches numbered click listeners that
 * call back into this fragment. applySettings runs from onCreateView and again on every onResume;
 * it reads preferences for tap focus, time and date formats, visible stamp parts, stamp position
 * and grid. The embedded MapView gets the fragment's lifecycle calls forwarded, and googleMap
 * stays null until onMapReady, so map code checks it first. startCapture branches on the camera
 * mode: video starts a snapshot recording into a file path chosen by SDK level, and a photo starts
 * a CaptureCountDownTimer.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import camera.CameraAdCallbacks
import app.callbacks2.CameraClickListener
import app.callbacks2.ControlClickListener as CameraControlClickListener
import camera.CameraEventListener
import app.callbacks2.CameraFragmentAction
import app.callbacks2.CameraFragmentCallbacks as CameraFragmentCallback
import camera.CameraFragmentInitializer
import app.callbacks2.CameraTimerTask
import app.callbacks2.CaptureCountdownTimer as CaptureCountDownTimer
import com.ralvetix.gpscameranewproject.activities.PermissionActivity
import com.ralvetix.gpscameranewproject.activities.SplashActivity
import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import com.ralvetix.gpscameranewproject.databinding.FragmentCameraNewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.makeramen.roundedimageview.RoundedImageView
import com.otaliastudios.cameraview.controls.Flash
import com.otaliastudios.cameraview.controls.Grid
import com.otaliastudios.cameraview.controls.Mode
import com.otaliastudios.cameraview.gesture.Gesture
import com.otaliastudios.cameraview.gesture.GestureAction
import com.otaliastudios.cameraview.overlay.OverlayLayout
import components.CameraHelper
import config.AppConfig
import controls.CameraSeekBarListener
import extensions.hide
import helpers.AdHelper
import helpers.LocationRequestInitializer
import ads.interstitial.InterstitialAdManager
import listeners.StaticClickListener
import app.location.LocationViewModel
import main.MainViewModel
import app.files.LocationData
import app.files.EventTracker
import tracking.ReferenceProvider
import utils.AppUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) on the stamp's MapView hands the
 * GoogleMap back to onMapReady.
 */
class CameraFragmentNew :Fragment(),OnMapReadyCallback {
    /**
     * Inflated on first access and then kept for the fragment's whole life, so every onCreateView
     * call returns the same view tree; onCreateView clears the watermark container first for that
     * reason.
     */
    val binding by lazy { FragmentCameraNewBinding.inflate(layoutInflater) }
    /**
     * Incremented each time onCreateView launches the camera and audio permission request.
     */
    var cameraPermissionAttempts = 0
    /**
     * Loaded from GALLERY_PERM_COUNTER in onCreateView, default 1.
     */
    var galleryPermissionCount = 1
    /**
     * Loaded from LOCATION_PERM_COUNTER in onCreateView and again on every onResume, default 1.
     */
    var locationPermissionCount = 1
    /**
     * These stamp views, together with mapView and mapImageView, are assigned in onCreateView from
     * whichever stamp design was inflated; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var latitudeText: TextView
    lateinit var longitudeText: TextView
    lateinit var latitudeTitle: TextView
    lateinit var longitudeTitle: TextView
    lateinit var addressText: TextView
    lateinit var cityText: TextView
    lateinit var dateText: TextView
    lateinit var temperatureText: TextView
    lateinit var temperatureIcon: ImageView
    lateinit var dateIcon: ImageView
    lateinit var timeIcon: ImageView
    lateinit var stampTimeClock: TextClock
    lateinit var captureButton: ImageView
    /**
     * Hidden in onCreateView when no network is connected or connecting, and driven through the
     * lifecycle callbacks below.
     */
    lateinit var mapView: MapView
    lateinit var mapImageView: RoundedImageView

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the hosting
     * activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val locationViewModel: LocationViewModel by activityViewModels()
    /**
     * All three launchers are assigned in init because registerForActivityResult has to be called
     * before the fragment is created.
     */
    lateinit var locationPermissionLauncher: ActivityResultLauncher<Array<String>>
    lateinit var galleryPermissionLauncher: ActivityResultLauncher<Array<String>>
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Marker position used in onMapReady until a real fix moves the map through updateMapLocation.
     */
    var defaultLatitude = 36.7783
    var defaultLongitude = 119.4179
    /**
     * When true, startCapture turns the flash to TORCH at the start of a video, and
     * stopVideoRecording sets it back to OFF.
     */
    var torchEnabled = false
    /**
     * Set only in onMapReady; startCapture requires this and a non-null googleMap before it
     * registers the map-loaded callback.
     */
    var mapReady = false
    /**
     * Set to true by switchToVideoMode or switchToPhotoMode only when the CameraView mode actually
     * changes.
     */
    var isModeSwitched = false
    /**
     * True from the start of a video in startCapture until stopVideoRecording runs.
     */
    var isRecording = false
    /**
     * Assigned only on API 30 and above, where the video branch of startCapture records into it.
     */
    var savedVideoFile: File? = null
    /**
     * These three flags are set just before onCreateView launches the matching permission request.
     */
    var locationPermissionRequested = false
    var cameraPermissionRequested = false
    var galleryPermissionRequested = false
    var locationChangesEnabled = false
    var isGalleryPermissionGranted = false
    var isLocationPermissionGranted = false
    /**
     * Reset to false on every onResume.
     */
    var isResumeAdPending = false
    /**
     * Created once per fragment instance in onCreateView, guarded by isInitialized so a recreated
     * view reuses it, and cleared in onDestroy.
     */
    lateinit var interstitialAd: InterstitialAdManager
    /**
     * The initializer runs once on first access to value; the cameraHelper getter casts the result
     * to CameraHelper, so the initializer built with 1 must produce that type.
     */
    val cameraHelperLazy = lazy(
        CameraFragmentInitializer(
            this,
            1
        )
    )
    /**
     * First touched by startLocationUpdates or by onDestroy, which creates it even if updates
     * never started; the value is cast to FusedLocationProviderClient at each use.
     */
    val fusedLocationClient = lazy(
        CameraFragmentInitializer(
            this,
            2
        )
    )
    /**
     * The same callback object is passed both to requestLocationUpdates and to
     * removeLocationUpdates, which is what lets onDestroy unregister it.
     */
    val locationCallback = lazy(
        CameraFragmentInitializer(
            this,
            3
        )
    )
    /**
     * Lazily created from LocationRequestInitializer.DEFAULT and cast to LocationRequest in
     * startLocationUpdates.
     */
    val locationRequest = lazy(LocationRequestInitializer.DEFAULT)
    /**
     * Stays null until onMapReady; every map call outside onMapReady first checks it.
     */
    var googleMap: GoogleMap? = null

    /**
     * Casts the lazy value on every read; the first read triggers its creation.
     */
    val cameraHelper: CameraHelper get() = cameraHelperLazy.value as CameraHelper

    /**
     * Non-null view of googleMap that throws while the map is not ready, so callers check
     * googleMap != null first.
     */
    val map: GoogleMap
        get() = googleMap
            ?: throw UninitializedPropertyAccessException("lateinit property mMap has not been initialized")

    /**
     * Stores the choice under SELECT_GRID so applySettings can restore it on resume, then applies
     * it: 1 is 4x4, 2 is 3x3, 3 is phi and 4 is off. Any other value is stored but leaves the grid
     * unchanged. For example, selectGrid(2) saves 2 and draws a 3x3 grid.
     */
    fun selectGrid(gridType: Int) {
        com.bumptech.glide.AppPreferences.getInstance().putInt(gridType, "SELECT_GRID")
        when (gridType) {
            1 -> binding.camera.setGrid(Grid.DRAW_4X4)
            2 -> binding.camera.setGrid(Grid.DRAW_3X3)
            3 -> binding.camera.setGrid(Grid.DRAW_PHI)
            4 -> binding.camera.setGrid(Grid.OFF)
        }
    }

    /**
     * Opens the system details page for this app, with a "package:" URI built from the activity's
     * package name.
     */
    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireActivity().packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Reverses hideRecordingControls by setting every control it hides back to VISIBLE once
     * recording ends.
     */
    fun showCameraControls() {
        binding.cameraScreenlayout.visibility = View.VISIBLE
        binding.icGrid.visibility = View.VISIBLE
        binding.zoomSeekBar.visibility = View.VISIBLE
        binding.icZoomout.visibility = View.VISIBLE
        binding.icZoomin.visibility = View.VISIBLE
        binding.icBack.visibility = View.VISIBLE
        binding.ivRotateIcon.visibility = View.VISIBLE
        binding.collection.visibility = View.VISIBLE
        binding.ivFlashIcon.visibility = View.VISIBLE
        binding.ivTemplateSettings.visibility = View.VISIBLE
        binding.videPhoto.visibility = View.VISIBLE
        binding.icCamSettings.visibility = View.VISIBLE
    }

    /**
     * Called from the stop button path, from onPause while a video is being taken, and from every
     * failure path in startCapture. The RuntimeException catch also covers requireActivity
     * throwing when the fragment is detached.
     */
    fun stopVideoRecording() {
        try {
            EventTracker.logEvent("Camerascr_StopVideo_Click");
            EventTracker.trackEvent("Button", "Camerascr_StopVideo_Click")
            binding.camera.stopVideo()
            isRecording = false
            binding.captureBtn.setImageDrawable(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.start_video_recording
                )
            )
            binding.recordingIndicator.visibility = View.GONE
            binding.simpleChronometer.visibility = View.INVISIBLE
            // Setting the base to now before stop makes the chronometer read zero the next time it
            // is shown.
            binding.simpleChronometer.base = SystemClock.elapsedRealtime();
            binding.simpleChronometer.stop();
            // Clears the torch that startCapture may have turned on for the recording.
            binding.camera.setFlash(Flash.OFF)
            showCameraControls()
        } catch (e: RuntimeException) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing before onMapReady. Otherwise it adds a marker at the fix, keeps zoom at 13 or
     * closer, and centers the camera on it.
     */
    fun updateMapLocation(location: LocationData) {
        val locationLatLng = LatLng(location.latitude, location.longitude)
        if (googleMap != null) {
            map.addMarker(MarkerOptions().position(locationLatLng))
            map.setMinZoomPreference(13.0f)
            map.moveCamera(CameraUpdateFactory.newLatLng(locationLatLng))
            mapView.invalidate()
        }
    }

    /**
     * Changes the CameraView mode only when it differs, so repeated calls from onCreateView and
     * onResume do not reset an already active video mode. The rest restyles the mode tabs and the
     * capture button.
     */
    fun switchToVideoMode() {
        val currentMode = binding.camera.getMode()
        if (currentMode != Mode.VIDEO) {
            binding.camera.setMode(Mode.VIDEO)
            isModeSwitched = true
        }
        binding.videoControl.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.capsule_control_colors
        )
        binding.vidoText.setTextColor(-16777216)
        binding.textPhoto.setTextColor(-1)
        binding.photoControl.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.capsule_without_color
        )
        binding.captureBtn.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.camera_shot_video_recording
            )
        )
        // The selected tab gets 14sp text and the other tab 13sp; switchToPhotoMode swaps these
        // sizes.
        binding.vidoText.setTextSize(14.0f)
        binding.textPhoto.setTextSize(13.0f)
    }

    /**
     * The lint permission check is suppressed here. onResume calls this only when location
     * permission is held. Callbacks arrive on the main looper.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        (fusedLocationClient.value as FusedLocationProviderClient).requestLocationUpdates(
            locationRequest.value as LocationRequest,
            locationCallback.value as LocationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Binding the fragment as lifecycle owner lets CameraView follow its lifecycle; onPause sets
     * the owner back to null, so onResume calls this again.
     */
    fun openCamera() {
        binding.camera.setLifecycleOwner(this)
        // Opens right away instead of waiting for the next lifecycle event.
        binding.camera.open()
    }

    /**
     * Maps LOCATION_TYPE to the view model, where only "auto" (the default) means automatic
     * location. It then shows the interstitial registered under "camerascr_map_click", with
     * CameraFragmentAction(this, 12) passed as the action for AdHelper to run.
     */
    fun setupLocationType() {
        if (com.bumptech.glide.AppPreferences.getInstance().getString("LOCATION_TYPE", "auto") == "auto") {
            locationViewModel.setAutoLocation(true)
        } else {
            locationViewModel.setAutoLocation(false)
        }
        AdHelper.showInterstitialAd(
            requireActivity(),
            interstitialAd,
            "camerascr_map_click",
            CameraFragmentAction(this, 12)
        )
    }

    /**
     * Mirror of switchToVideoMode: the mode changes only when it is not already PICTURE, and the
     * tab styles are swapped the other way.
     */
    fun switchToPhotoMode() {
        val currentMode = binding.camera.getMode()
        if (currentMode != Mode.PICTURE) {
            isModeSwitched = true
            binding.camera.setMode(Mode.PICTURE)
        }
        binding.captureBtn.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.camera_shot
            )
        )
        binding.vidoText.setTextColor(-1)
        binding.textPhoto.setTextColor(-16777216)
        binding.photoControl.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.capsule_control_colors
        )
        binding.videoControl.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.capsule_without_color
        )
        binding.vidoText.setTextSize(13.0f)
        binding.textPhoto.setTextSize(14.0f)
    }

    /**
     * Called from onCreateView when location permission is held but location is switched off. It
     * asks the settings client to check a request at a 10,000 ms interval with a 5,000 ms fastest
     * interval, and setAlwaysShow(true) keeps the settings prompt from offering a "never" choice.
     * Success goes to CameraFragmentAction(this, 0) and failure to a_2(mActivity, 1).
     */
    fun checkLocationSettings2(mActivity: Activity) {
        val newInstance = LocationRequest.create()
        newInstance.interval = 10000
        newInstance.fastestInterval = 5000
        newInstance.priority = 100
        val build = LocationSettingsRequest.Builder().addLocationRequest(newInstance).setAlwaysShow(true).build()
        val client = LocationServices.getSettingsClient(mActivity)
        val task = client.checkLocationSettings(build)
        task.addOnSuccessListener(CameraFragmentAction(this, 0))
        task.addOnFailureListener(com.google.firebase.perf.config.a_2(mActivity, 1))
    }

    /**
     * Builds the whole screen: stamp design, stamp view bindings, ads, location start-up, one-time
     * permission prompts, settings, listeners and the banner. applySettings is called only after
     * the stamp views are bound, because it writes to them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d("LocationType", "onCreateView: ${locationViewModel.locationType.value}")
        // Local alias of the same lazy binding; it does not create a new one.
        val  binding = binding
        // Maps the stored SelectedStampPosition to a design layout. Positions outside 1 to 15
        // return null and fall back to stamp_design_01; for example, a stored 0 or 16 shows design
        // 01.
        val mapOfType = mapOf(
            1 to R.layout.stamp_design_01,
            2 to R.layout.stamp_design_02,
            3 to R.layout.stamp_design_03,
            4 to R.layout.stamp_design_04,
            5 to R.layout.stamp_design_05,
            6 to R.layout.stamp_design_06,
            7 to R.layout.stamp_design_07,
            8 to R.layout.stamp_design_08,
            9 to R.layout.stamp_design_09,
            10 to R.layout.stamp_design_10,
            11 to R.layout.stamp_design_11,
            12 to R.layout.stamp_design_12,
            13 to R.layout.stamp_design_13,
            14 to R.layout.stamp_design_14,
            15 to R.layout.stamp_design_15
        )
        val selectedLayoutRes = mapOfType[
            com.bumptech.glide.AppPreferences.getInstance().getInt(
                "SelectedStampPosition",
                1
            )
        ] ?: R.layout.stamp_design_01
        Log.d(
            "CameraStampTracking",
            "onCreateView: == ${
                com.bumptech.glide.AppPreferences.getInstance().getInt(
                    "SelectedStampPosition",
                    1
                )
            }  Id == > $selectedLayoutRes"
        )
        // Clearing first matters because the binding is reused; without it, a second onCreateView
        // would stack a second design under the first.
        val stampContainer = binding.watermark
        stampContainer.removeAllViews()
        // Passing the container with attachToRoot false gives the design the container's layout
        // params; addView then attaches it once.
        val newLayout = LayoutInflater.from(requireContext()).inflate(
            selectedLayoutRes,
            stampContainer,
            false
        )
        // Every design gets the same id, so lookups by R.id.incStampLayout reach whichever design
        // is currently inflated; binding.incStampLayout keeps the layout's own include, so
        // applySettings looks the map holder up in the watermark instead.
        newLayout.id = R.id.incStampLayout
        stampContainer.addView(newLayout)

        val includedLayout = newLayout

        // Every stamp design must contain all of these ids. A missing one makes findViewById
        // return null, and the assignment to the non-null field then throws.
        addressText =  includedLayout.findViewById(
            R.id.location_address_line
        )
        longitudeText =  includedLayout.findViewById(
            R.id.longitude
        )
        longitudeTitle =  includedLayout.findViewById(
            R.id.lon
        )
        latitudeText =  includedLayout.findViewById(
            R.id.latitude
        )
        latitudeTitle =  includedLayout.findViewById(
            R.id.lat
        )
        temperatureText =  includedLayout.findViewById(
            R.id.temprature
        )
        mapView =  includedLayout.findViewById(
            R.id.map
        )
        mapImageView =  includedLayout.findViewById(
            R.id.map_iv
        )
        cityText =  includedLayout.findViewById(
            R.id.tvCity
        )
        dateText =  includedLayout.findViewById(
            R.id.date
        )
        temperatureIcon =  includedLayout.findViewById(
            R.id.tempratureicon
        )
        dateIcon =  includedLayout.findViewById(
            R.id.date_text
        )
        timeIcon =  includedLayout.findViewById(
            R.id.time_text
        )
        stampTimeClock =  includedLayout
            .findViewById(R.id.time)
        EventTracker.trackEvent(
            "screen",
            "Camerascr_View"
        )
        // A null active network counts as offline, so the map inside the stamp is removed from
        // layout when there is no connection.
        val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        val isConnectedOrConnecting = activeNetwork?.isConnectedOrConnecting == true
        if (!isConnectedOrConnecting) {
            mapView.visibility = View.GONE
        }
        // Tracks the photo or the video screen depending on which of the two t_2 flags is set; if
        // neither is set, no screen is tracked.
        if (com.moloco.sdk.internal.publisher.t_2.e) {
            EventTracker.trackScreen("Photo_Camera_Screen")
        } else if (com.moloco.sdk.internal.publisher.t_2.f) {
            EventTracker.trackScreen("Video_Camera_Screen")
        }
        com.moloco.sdk.internal.publisher.t_2.l = true
        com.bumptech.glide.c_2.j = true
        // Both counters are refreshed from preferences on each onCreateView; the location counter
        // is read again in onResume.
        locationPermissionCount = com.bumptech.glide.AppPreferences.getInstance().getInt("LOCATION_PERM_COUNTER", 1)
        galleryPermissionCount = com.bumptech.glide.AppPreferences.getInstance().getInt("GALLERY_PERM_COUNTER", 1)
        // Only the first onCreateView of this instance creates the manager and ties it to the
        // fragment's lifecycle, not to the view's lifecycle.
        if (!::interstitialAd.isInitialized) {
            interstitialAd = InterstitialAdManager()
            interstitialAd.observeLifecycle(lifecycle)
        }
        // Each key registered here is looked up later when AdHelper shows the interstitial for
        // that key; setupLocationType uses "camerascr_map_click".
        AdHelper.registerInterstitialAction(
            "camerascr_setting_click",
            interstitialAd,
            androidx.room.b_2.H
        )
        AdHelper.registerInterstitialAction(
            "camerascr_collection_click",
            interstitialAd,
            androidx.room.b_2.I
        )
        AdHelper.registerInterstitialAction(
            "camerascr_template_click",
            interstitialAd,
            androidx.room.b_2.J
        )
        AdHelper.registerInterstitialAction(
            "camerascr_map_click",
            interstitialAd,
            CameraAdCallbacks.onMapClick
        )
        AdHelper.registerInterstitialAction(
            "camerascr_grid_click",
            interstitialAd,
            CameraAdCallbacks.onGridClick
        )
        // Registered with an action only, with no interstitial manager attached, unlike the keys
        // above.
        AdHelper.registerAdAction(
            "camerasetting_timertab_bottom",
            CameraAdCallbacks.onTimerTab
        )
        // LOCATION_CHANGES defaults to false, which shows the manual layout; true shows the
        // automatic one. In either case the visible layout's arrow is reset to the closed
        // drop-down icon.
        if (!com.bumptech.glide.AppPreferences.getInstance().getBoolean(
            "LOCATION_CHANGES",
            false
        )) {
            binding.layoutAutomatic.visibility = View.GONE
            binding.icDropdownM.setImageResource(R.drawable.ic_drop_down)
            binding.layoutManual.visibility = View.VISIBLE
        } else {
            binding.layoutAutomatic.visibility = View.VISIBLE
            binding.layoutManual.visibility = View.GONE
            binding.icDropdown.setImageResource(R.drawable.ic_drop_down)
        }
        Log.d("LocationType", "onCreateView: ${locationViewModel.locationType.value}")
        // With permission held, location switched off leads to the settings check, and location
        // switched on starts updates. Without permission nothing starts here; the one-time block
        // below may request it.
        if (AppUtils.hasLocationPermission(
            requireContext()
        )) {
            if (!AppUtils.isLocationEnabled(
                requireContext()
            )) {
                checkLocationSettings2(requireActivity())
            } else {
                startLocationUpdates()
            }
        }
        // Subscribed users get a 60 fps preview and a video bit rate of 16,000,000 bits per
        // second.
        if (com.bumptech.glide.AppPreferences.getInstance().getBoolean(
            "isSubscribed",
            false
        )) {
            binding.camera.setPreviewFrameRate(60.0f)
            binding.camera.setVideoBitRate(16000000)
        }
        captureButton = binding.captureBtn
        // MapView needs onCreate before getMapAsync; the map then arrives later through
        // onMapReady.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        // When googleMap is still null here, which is the case until onMapReady runs, onMapReady
        // applies the same mapNormal preference (default true).
        if (com.bumptech.glide.AppPreferences.getInstance().getBoolean(
            "mapNormal",
            true
        )) {
            if (googleMap != null) {
                map.mapType = 1
            }
        } else if (googleMap != null) {
            map.mapType = 2
        }
        // The t_2 flags decide the starting mode; when neither is set the CameraView keeps its
        // current mode.
        if (com.moloco.sdk.internal.publisher.t_2.e) {
            switchToPhotoMode()
        } else if (com.moloco.sdk.internal.publisher.t_2.f) {
            switchToVideoMode()
        }
        // Permission prompts run only once after any of the three entry flags was raised. All
        // three are cleared right away, so a later onCreateView does not prompt again.
        if (SplashActivity.sessionStarted || PermissionActivity.isFirstLaunch || WalkThroughFragment.isTourFinished) {
            SplashActivity.sessionStarted = false;
            PermissionActivity.isFirstLaunch = false;
            WalkThroughFragment.isTourFinished = false
            // The camera opens only when both CAMERA and RECORD_AUDIO are granted; otherwise both
            // are requested together and the result goes to CameraFragmentCallback(this, 2).
            if (AppUtils.hasCameraPermission(
                    requireContext()
                ) && AppUtils.hasAudioPermission(
                    requireContext()
                )) {
                openCamera()
            } else {
                cameraPermissionAttempts++
                Log.d("PermissionTag", "onCreateView: CameraPermissions")
                cameraPermissionRequested = true
                cameraPermissionLauncher.launch(
                    arrayOf(
                        "android.permission.CAMERA",
                        "android.permission.RECORD_AUDIO"
                    )
                )
            }
            // If location is held but switched off, nothing happens here, since the earlier block
            // already ran the settings check.
            if (AppUtils.hasLocationPermission(
                    requireContext()
                )) {
                if (AppUtils.isLocationEnabled(
                        requireContext()
                    )) {
                    startLocationUpdates()
                }
            } else {
                Log.d("PermissionTag", "onCreateView: Location Permissions")
                locationPermissionRequested = true
                isLocationPermissionGranted = false
                locationPermissionLauncher.launch(
                    arrayOf(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION"
                    )
                )
            }
            // From API 33 the media-specific read permissions are requested; older versions ask
            // for external storage read and write.
            if (!AppUtils.hasGalleryPermission(
                    requireContext()
                )) {
                isGalleryPermissionGranted = false
                galleryPermissionRequested = true
                Log.d("PermissionTag", "onCreateView: GalleryPermissions")
                if (Build.VERSION.SDK_INT >= 33) {
                    galleryPermissionLauncher.launch(
                        arrayOf(
                            "android.permission.READ_MEDIA_IMAGES",
                            "android.permission.READ_MEDIA_VIDEO"
                        )
                    )
                } else {
                    galleryPermissionLauncher.launch(
                        arrayOf(
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"
                        )
                    )
                }
            }
        }
        // Each number picks the action the shared listener runs. On this screen the
        // CameraClickListener indexes 0 through 21 each appear exactly once; two views use
        // StaticClickListener, which takes no fragment.
        binding.dummyImage.setOnClickListener(CameraClickListener(this, 0))
        // Must run after the stamp fields are bound above, because it writes to the stamp views.
        applySettings()

        binding.collection.setOnClickListener(CameraClickListener(this, 10))
        binding.icZoomout.setOnClickListener(CameraControlClickListener(this, 0))
        binding.icZoomin.setOnClickListener(CameraControlClickListener(this, 1))
        binding.zoomSeekBar.setOnSeekBarChangeListener(CameraSeekBarListener(this, 1))
        binding.videoControl.setOnClickListener(CameraClickListener(this, 16))
        binding.photoControl.setOnClickListener(CameraClickListener(this, 17))
        binding.icBack.setOnClickListener(CameraClickListener(this, 18))
        binding.layoutManual.setOnClickListener(CameraClickListener(this, 19))
        binding.layoutAutomatic.setOnClickListener(CameraClickListener(this, 20))
        binding.layoutAutomaticNodrop.setOnClickListener(CameraClickListener(this, 21))
        binding.watermark.setOnClickListener(StaticClickListener(2))
        binding.layoutManualNoDrop.setOnClickListener(CameraClickListener(this, 1))
        binding.allowLocBtn.setOnClickListener(CameraClickListener(this, 2))
        binding.ivFlashIcon.setOnClickListener(CameraClickListener(this, 3))
        binding.icGrid.setOnClickListener(CameraClickListener(this, 4))
        binding.icGridOff.setOnClickListener(CameraClickListener(this, 5))

        binding.icGridFxf.setOnClickListener(CameraClickListener(this, 6))

        binding.icGridPhi.setOnClickListener(CameraClickListener(this, 7))

        binding.icGridTxt.setOnClickListener(CameraClickListener(this, 8))
        binding.icCamSettings.setOnClickListener(CameraClickListener(this, 9))
        binding.ivTemplateSettings.setOnClickListener(CameraClickListener(this, 11))
        binding.ivRotateIcon.setOnClickListener(CameraClickListener(this, 12))

        // The remote value "1" shows the first animated template button, "2" the second, and any
        // other value hides both.
        if (AppConfig.remoteValues.templateButtonMode == "1") {
            binding.animTempBtn.setVisibility(View.VISIBLE)
            binding.secondAnimTempBtn.hide()
        } else if (AppConfig.remoteValues.templateButtonMode == "2") {
            binding.animTempBtn.hide()
            binding.secondAnimTempBtn.setVisibility(View.VISIBLE)
        } else {
            binding.animTempBtn.hide()
            binding.secondAnimTempBtn.hide()
        }
        binding.animTempBtn.setOnClickListener(CameraClickListener(this, 13))
        binding.secondAnimTempBtn.setOnClickListener(CameraClickListener(this, 14))
        binding.testImageView.setOnClickListener(StaticClickListener(3))
        captureButton.setOnClickListener(CameraClickListener(this, 15))

        // Registers the listener for camera events (pictures, videos, errors)
        binding.camera.addCameraListener(CameraEventListener(this))

        binding.adsView.p(lifecycle)

        // Loads the bottom banner under the "camerascr_bottom" placement key; onResume later sets
        // its listener and makes it visible.
        AdHelper.loadBannerAd(
            binding.adsView,
            "camerascr_bottom"
        )

        // Returns the root of the lazily created binding, the same view on every call.
        return binding.root
    }

    /**
     * Releases ads, the camera binding and location updates. Calling removeLocationUpdates forces
     * the lazy client and callback into existence even if updates never started.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.adsView.k()
        if (this::interstitialAd.isInitialized) {
            interstitialAd.clear()
        }
        binding.camera.setLifecycleOwner(null)
        (this.fusedLocationClient.value as FusedLocationProviderClient).removeLocationUpdates(locationCallback.value as LocationCallback)
        // mapView is set only in onCreateView, so the guard covers a fragment destroyed before its
        // view was built.
        if (this::mapView.isInitialized) {
            mapView.onDestroy()
        }
    }

    /**
     * Stores the map and shows a marker at the default coordinates with minimum zoom 13. It
     * applies the type from mapNormal (default true), then sets mapReady so startCapture can
     * register the map-loaded callback.
     */
    override fun onMapReady(p0: GoogleMap) {
        this.googleMap = p0
        val locationLatLng = LatLng(defaultLatitude, defaultLongitude)
        map.addMarker(MarkerOptions().position(locationLatLng))
        map.setMinZoomPreference(13.0f)
        map.moveCamera(CameraUpdateFactory.newLatLng(locationLatLng))
        if (com.bumptech.glide.AppPreferences.getInstance().getBoolean(
            "mapNormal",
            true
        )) {
            map.mapType = 1
        } else {
            map.mapType = 2
        }
        mapReady = true
    }

    /**
     * An active recording is stopped first so it does not keep running while paused. Clearing the
     * lifecycle owner releases the camera's tie to the fragment until onResume binds it again
     * through openCamera.
     */
    override fun onPause() {
        super.onPause()
        if (binding.camera.isTakingVideo) {
            stopVideoRecording()
        }
        Log.i("onPause", "onPause: ")
        binding.camera.setLifecycleOwner(null)
        mapView.onPause()
    }

    /**
     * Order matters: applySettings runs before the permission block, so that block's watermark and
     * dummyImage visibility is the one that stands on resume.
     */
    override fun onResume() {
        super.onResume()
        collapseDropdowns();
        if (AppUtils.hasLocationPermission(requireContext())) {
            startLocationUpdates()
        }
        // isResumeAdPending goes back to false on each resume.
        isResumeAdPending = false
        locationPermissionCount = com.bumptech.glide.AppPreferences.getInstance().getInt("LOCATION_PERM_COUNTER", 1)
        applySettings()
        // Without location permission the stamp and dummyImage are hidden and the allow-location
        // button takes their place.
        if (AppUtils.hasLocationPermission(
            requireContext()
        )) {
            binding.dummyImage.setVisibility(View.VISIBLE)
            binding.allowLocBtn.visibility = View.INVISIBLE
            binding.watermark.visibility = View.VISIBLE
        } else {
            binding.dummyImage.visibility = View.INVISIBLE
            binding.allowLocBtn.visibility = View.VISIBLE
            binding.watermark.visibility = View.INVISIBLE
        }

        AdHelper.setBannerAdListener(
            binding.adsView,
            CameraAdCallbacks.onBannerEvent
        )
        binding.adsView.visibility = View.VISIBLE

        // Only camera permission is checked here before opening the camera.
        if (AppUtils.hasCameraPermission(
            requireContext()
        )) {
            openCamera()
        }
        // If neither t_2 mode flag is set, t_2.g is cleared.
        if (com.moloco.sdk.internal.publisher.t_2.e) {
            switchToPhotoMode()
        } else if (com.moloco.sdk.internal.publisher.t_2.f) {
            switchToVideoMode()
        } else {
            com.moloco.sdk.internal.publisher.t_2.g = false
        }

        // Forwards resume to the MapView, then reapplies the map type, which only has effect once
        // the map is ready.
        mapView.onResume()
        Log.e("OnRsume", "onResume: ")
        if (com.bumptech.glide.AppPreferences.getInstance().getBoolean(
            "mapNormal",
            true
        )) {
            if (googleMap != null) {
                map.mapType = 1
            }
        } else if (googleMap != null) {
            map.mapType = 2
        }

        AdHelper.bindAdActivity(
            binding.adsView,
            ReferenceProvider.current()
        )
    }

    /**
     * Opens the camera on each start, and forwards onStart to the MapView when the stamp view has
     * been built.
     */
    override fun onStart() {
        super.onStart()
        binding.camera.open()
        if (this::mapView.isInitialized) mapView.onStart()
    }

    /**
     * Forwards onStop to the MapView only when it has been bound.
     */
    override fun onStop() {
        super.onStop()
        if (this::mapView.isInitialized) mapView.onStop()
    }

    /**
     * The stamp starts in the mode stored under LOCATION_TYPE before the observer is attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The stamp follows the stored location type from the start: "auto" (the default) the
        // device's fixes, "manual" the place saved on the map screen.
        locationViewModel.setAutoLocation(com.bumptech.glide.AppPreferences.getInstance().getString("LOCATION_TYPE", "auto") == "auto")
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; each
        // type change goes to CameraFragmentAction(this, 10).
        locationViewModel.locationType.observe(viewLifecycleOwner, CameraFragmentAction(this, 10))
    }

    /**
     * Closes whatever panel is open: the grid picker returns to the main controls and zoom
     * buttons, and each drop-down menu is hidden with its arrow reset. Panels that are already
     * closed are left alone.
     */
    fun collapseDropdowns() {
        if (binding.gridLayout.getVisibility() == View.VISIBLE) {
            binding.gridLayout.setVisibility(View.GONE)
            binding.mainFunctionalLayout.setVisibility(View.VISIBLE)
            binding.icZoomout.setVisibility(View.VISIBLE)
            binding.icZoomin.setVisibility(View.VISIBLE)
        }
        if (binding.layoutManualNoDrop.getVisibility() == View.VISIBLE) {
            binding.icDropdownM
                .setImageResource(R.drawable.ic_drop_down)
            binding.layoutManualNoDrop.setVisibility(View.GONE)
        }
        if (binding.layoutAutomaticNodrop.getVisibility() == View.VISIBLE) {
            binding.icDropdown
                .setImageResource(R.drawable.ic_drop_down)
            binding.layoutAutomaticNodrop.setVisibility(View.GONE)
        }
    }

    /**
     * INVISIBLE keeps the controls' layout space, so the preview does not shift during recording;
     * zoom controls stay visible. collapseDropdowns first closes any open panel.
     */
    fun hideRecordingControls() {
        binding.cameraScreenlayout.setVisibility(View.INVISIBLE)
        collapseDropdowns();
        binding.icGrid.setVisibility(View.INVISIBLE)
        binding.zoomSeekBar.setVisibility(View.VISIBLE)
        binding.icZoomout.setVisibility(View.VISIBLE)
        binding.icZoomin.setVisibility(View.VISIBLE)
        binding.icBack.setVisibility(View.INVISIBLE)
        binding.ivRotateIcon.setVisibility(View.INVISIBLE)
        binding.collection.setVisibility(View.INVISIBLE)
        binding.ivFlashIcon.setVisibility(View.INVISIBLE)
        binding.ivTemplateSettings.setVisibility(View.INVISIBLE)
        binding.videPhoto.setVisibility(View.INVISIBLE)
        binding.icCamSettings.setVisibility(View.INVISIBLE)
    }

    /**
     * Reapplies every stored camera and stamp preference to the current views. It runs from
     * onCreateView and on each onResume, so changes made on other screens show up when the user
     * returns.
     */
    fun applySettings() {
        if (com.bumptech.glide.AppPreferences.getInstance().getBoolean(
                "AUTO_FOCUS",
                true
            )) {
            // With AUTO_FOCUS true (the default), taps do nothing on the CameraView, dummyImage is
            // shown above it, and the autofocus reset delay is 0. With it false, dummyImage is
            // removed and a tap triggers autofocus.
            binding.dummyImage.setVisibility(View.VISIBLE)
            binding.camera.mapGesture(Gesture.TAP, GestureAction.NONE)
            binding.camera.setAutoFocusResetDelay(0)
        } else {
            binding.dummyImage.setVisibility(View.GONE)
            binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS)
        }
        // Setting one pattern and nulling the other makes TextClock use the set one whatever the
        // device's 12/24-hour setting. 0 gives "hh:mm a" (14:05 shows as "02:05 PM"), 1 gives
        // "kk:mm", and 2 adds seconds to the 12-hour form. Other values leave the clock unchanged.
        val timeFormat = com.bumptech.glide.AppPreferences.getInstance().getInt(
            "TIME_FORMAT",
            0
        )
        when (timeFormat) {
            0 -> {
                stampTimeClock.setFormat24Hour(null)
                stampTimeClock.format12Hour = "hh:mm a"
            }
            1 -> {
                stampTimeClock.setFormat12Hour(null)
                stampTimeClock.format24Hour = "kk:mm"
            }
            2 -> {
                stampTimeClock.setFormat24Hour(null)
                stampTimeClock.format12Hour = "hh:mm:ss a"
            }
        }

        // DATE_FORMAT values 0 to 3 go straight to AppUtils.formattedDate; any other value leaves
        // the date text as it was.
        when (com.bumptech.glide.AppPreferences.getInstance().getInt(
            "DATE_FORMAT",
            0
        )) {
            0 -> dateText.text = AppUtils.formattedDate(0)
            1 -> dateText.text = AppUtils.formattedDate(1)
            2 -> dateText.text = AppUtils.formattedDate(2)
            3 -> dateText.text = AppUtils.formattedDate(3)
        }
        // Disabled parts are gone, so they take no space in the stamp.
        addressText.visibility = if (com.bumptech.glide.AppPreferences.getInstance().getBoolean(
                "INC_ADDRESS",
                true
            )) View.VISIBLE else View.GONE
        // The map holder is looked up in the watermark, which holds the design inflated in
        // onCreateView.
        binding.watermark.findViewById<View>(R.id.map_holder).visibility =
            if (com.bumptech.glide.AppPreferences.getInstance().getBoolean("INC_MAP", true)) View.VISIBLE else View.GONE
        // One switch controls both the temperature text and its icon.
        val visibility = if (com.bumptech.glide.AppPreferences.getInstance().getBoolean(
                "INC_WEATHER",
                true
            )) View.VISIBLE else View.GONE
        temperatureText.visibility = visibility
        temperatureIcon.visibility = visibility
        // One switch controls both coordinate values and their labels.
        val latLngVisibility =
            if (com.bumptech.glide.AppPreferences.getInstance().getBoolean("INC_COORDINATES", true)) View.VISIBLE else View.GONE
        latitudeText.visibility = latLngVisibility
        latitudeTitle.visibility = latLngVisibility
        longitudeText.visibility = latLngVisibility
        longitudeTitle.visibility = latLngVisibility
        // One switch controls the date, the clock and both icons.
        val dateTimeVisibility =
            if (com.bumptech.glide.AppPreferences.getInstance().getBoolean("INC_DATE_TIME", true)) View.VISIBLE else View.GONE
        dateIcon.visibility = dateTimeVisibility
        stampTimeClock.visibility = dateTimeVisibility
        timeIcon.visibility = dateTimeVisibility
        dateText.visibility = dateTimeVisibility
        // All five parts default to shown; only when every one is switched off is the whole
        // watermark removed.
        if (!com.bumptech.glide.AppPreferences.getInstance().getBoolean(
                "INC_DATE_TIME",
                true
            ) && !com.bumptech.glide.AppPreferences.getInstance().getBoolean("INC_COORDINATES", true) && !com.bumptech.glide.AppPreferences.getInstance().getBoolean(
                "INC_WEATHER",
                true
            ) && !com.bumptech.glide.AppPreferences.getInstance().getBoolean("INC_MAP", true) && !com.bumptech.glide.AppPreferences.getInstance().getBoolean(
                "INC_ADDRESS",
                true
            )
        ) {
            binding.watermark.visibility = View.GONE
        } else {
            binding.watermark.visibility = View.VISIBLE
        }
        // This cast holds only while the watermark is a child of CameraView's overlay, whose
        // children carry OverlayLayout.LayoutParams; STAMP_BOTTOM (default true) pins it to the
        // bottom, otherwise to the top.
        val watermarkParams =
            binding.watermark.getLayoutParams() as OverlayLayout.LayoutParams
        // The params object is changed in place.
        watermarkParams.gravity =
            if (com.bumptech.glide.AppPreferences.getInstance().getBoolean(
                    "STAMP_BOTTOM",
                    true
                )) Gravity.BOTTOM else Gravity.TOP
        // SELECT_GRID defaults to 4, which means the grid is off. Each case highlights exactly one
        // of the four icons and sets the matching grid; for example, a stored 3 highlights the phi
        // icon and draws DRAW_PHI.
        when (com.bumptech.glide.AppPreferences.getInstance().getInt(
            "SELECT_GRID",
            4
        )) {
            1 -> {
                binding.icGridOff.setImageResource(R.drawable.ic_grid_off)
                binding.icGridTxt.setImageResource(R.drawable.ic_grid_txt)
                binding.icGridPhi.setImageResource(R.drawable.ic_grid_phi)
                binding.icGridFxf.setImageResource(R.drawable.ic_grid_fxf_selected)
                binding.camera.setGrid(Grid.DRAW_4X4)
            }
            2 -> {
                binding.icGridOff.setImageResource(R.drawable.ic_grid_off)
                binding.icGridTxt.setImageResource(R.drawable.ic_grid_txt_selected)
                binding.icGridPhi.setImageResource(R.drawable.ic_grid_phi)
                binding.icGridFxf.setImageResource(R.drawable.ic_grid_fxf)
                binding.camera.setGrid(Grid.DRAW_3X3)
            }
            3 -> {
                binding.icGridOff.setImageResource(R.drawable.ic_grid_off)
                binding.icGridTxt.setImageResource(R.drawable.ic_grid_txt)
                binding.icGridPhi.setImageResource(R.drawable.ic_grid_phi_selected)
                binding.icGridFxf.setImageResource(R.drawable.ic_grid_fxf)
                binding.camera.setGrid(Grid.DRAW_PHI)
            }
            4 -> {
                binding.icGridOff.setImageResource(R.drawable.ic_grid_off_selected)
                binding.icGridTxt.setImageResource(R.drawable.ic_grid_txt)
                binding.icGridPhi.setImageResource(R.drawable.ic_grid_phi)
                binding.icGridFxf.setImageResource(R.drawable.ic_grid_fxf)
                binding.camera.setGrid(Grid.OFF)
            }
        }
    }


    /*
   *****************
   *****************   KOTLIN MODERN(ACTIVITY RESULT API)
   ****************
   */

    init {
        // Result indexes 0, 1 and 2 route the location, gallery and camera permission results to
        // separate handling in CameraFragmentCallback.
        this.locationPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            CameraFragmentCallback(this, 0)
        )

        // Gallery results go to CameraFragmentCallback with index 1.
        this.galleryPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            CameraFragmentCallback(this, 1)
        )

        // Camera and audio results go to CameraFragmentCallback with index 2.
        this.cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            CameraFragmentCallback(this, 2)
        )
    }

    /**
     * Companion fields are process-wide, shared by every instance of this fragment and kept across
     * its recreation.
     */
    companion object {

         var sAdShowPending = false
         var sRequestCount = 0
         var sLastSavedFile: File? = null
         var sCameraReady = false

        /**
         * Only the time of day goes into the name; at 14:05:09 the result is "Gps__140509.jpeg",
         * with two underscores because the pattern itself starts with one.
         */
        @JvmStatic
        fun buildJpegFileName(cfn: CameraFragmentNew): String {
            val suffix = SimpleDateFormat("_HHmmss").format(Date())
            return "Gps_" + suffix + ".jpeg"
        }



        /**
         * From API 30 the name has no extension, because startCapture appends ".mp4" there; below
         * 30 the ".mp4" is included here. At 14:05:09 both paths end with "Gps__140509.mp4".
         */
        fun buildVideoFileName(): String {
            val suffix = SimpleDateFormat("_HHmmss").format(Date())
            return if (Build.VERSION.SDK_INT >= 30) {
                "Gps_" + suffix
            } else {
                "Gps_" + suffix + ".mp4"
            }
        }
    }
    /**
     * Entry point for the capture button. Video mode resets and starts the chronometer, hides the
     * controls and starts a snapshot recording. Picture mode shows the capture frame and starts
     * the countdown. Either way a CameraTimerTask runs on a background timer thread 1,000 ms
     * later.
     */
    fun startCapture() {
        // t_2.g is raised only while one of the two mode flags is set.
        if (com.moloco.sdk.internal.publisher.t_2.e || com.moloco.sdk.internal.publisher.t_2.f) {
            com.moloco.sdk.internal.publisher.t_2.g = true
        }
        // A new Timer thread is created on every capture. The task runs 1,000 ms later on that
        // thread, not on the main thread, and the thread ends after it.
        runOnce("ad", CameraTimerTask(this, 0), 1000)
        // The branch follows CameraView's current mode rather than isRecording.
        if (binding.camera.mode == Mode.VIDEO) {

            // The API 30+ output file is fixed here, before the try, and later read by the
            // matching branch below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                savedVideoFile = File(
                    AppConfig.videoFolderPath + java.io.File.separator + buildVideoFileName() + ".mp4"
                )
            }
            try {
                // The map-loaded callback is registered only when the map exists and onMapReady
                // has finished.
                if (googleMap != null&&mapReady) {
                    map.setOnMapLoadedCallback(CameraFragmentCallback(this, 3))
                }
                isRecording = true
                EventTracker.trackEvent(
                    "Button",
                    "Camerascr_RecVideo_Click"
                )
                EventTracker.logEvent("Camerascr_RecVideo_Click")
                binding.animTempBtn.hide()
                binding.secondAnimTempBtn.hide()
                // The chronometer is reset to zero before it starts, so each recording's timer
                // starts at 00:00.
                binding.simpleChronometer.base = SystemClock.elapsedRealtime()
                binding.simpleChronometer.stop()
                hideRecordingControls()
                binding.simpleChronometer.visibility = View.VISIBLE
                binding.simpleChronometer.start()
                if (torchEnabled) {
                    binding.camera.setFlash(Flash.TORCH)
                }
                // Up to Android 10 the file goes under legacyVideoFolderPath; its parent folders
                // and an empty file are created before the snapshot starts.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                    EventTracker.logEvent("Video_Rec_Start_below_11")
                    Log.e("VIDEO_TAKEN", "Video Started below Android 11")
                    val videoFilePath = AppConfig.legacyVideoFolderPath + java.io.File.separator + buildVideoFileName()
                    val videoFile = File(videoFilePath)
                    val folder = videoFile.parentFile
                    if (folder != null && !folder.exists()) {
                        folder.mkdirs()
                    }
                    if (!videoFile.exists()) {
                        val file2Created = videoFile.createNewFile()
                        if (file2Created) {
                            try {
                                binding.camera.takeVideoSnapshot(videoFile)
                                Log.e("VIDEO_TAKEN", "Video recording started: $videoFilePath")
                            } catch (ioEx: IOException) {
                                ioEx.printStackTrace()
                                Log.e(
                                    "VIDEO_TAKEN",
                                    "Failed to start video recording: ${ioEx.message}"
                                )
                                // A failure to start returns the UI to idle through
                                // stopVideoRecording.
                                stopVideoRecording()
                            }
                        } else {
                            Log.e("VIDEO_TAKEN", "Failed to create video file: $videoFilePath")
                            stopVideoRecording()
                        }
                    }
                } else {
                    EventTracker.logEvent("Video_Rec_Start_Above_11")
                    Log.e("VIDEO_TAKEN", "Video Started on Android 11 or above")
                    val videoName = buildVideoFileName()
                    // savedVideoFile was set at the top of this branch on these SDK levels, so the
                    // else case only covers a missing assignment.
                    if (savedVideoFile != null) {
                        try {
                            binding.camera.takeVideoSnapshot(savedVideoFile!!)
                            Log.e("VIDEO_TAKEN", "Video recording started: $savedVideoFile")
                        } catch (ioEx: IOException) {
                            ioEx.printStackTrace()
                            Log.e("VIDEO_TAKEN", "Failed to start video recording: ${ioEx.message}")
                            stopVideoRecording()
                        }
                    } else {
                        Log.e("VIDEO_TAKEN", "Video file path is not initialized.")
                        stopVideoRecording()
                    }
                }
            } catch (exception: Exception) {
                // Any other failure during setup also ends in stopVideoRecording, so the screen
                // does not stay in recording state.
                Log.e("VIDEO_TAKEN", "Error during video capture: ${exception.message}")
                exception.printStackTrace()
                stopVideoRecording()
            }
        } else {

            // Picture path: the same map-loaded callback is registered, then the capture frame is
            // shown.
            if (googleMap!=null&&mapReady) {
                map.setOnMapLoadedCallback(CameraFragmentCallback(this, 3))
            }
            Log.e("VERSION", "onCreate:android 10 ")
            EventTracker.logEvent("Camerascr_TakePhoto_Click")
            EventTracker.trackEvent(
                "Button",
                "Camerascr_TakePhoto_Click"
            )
            binding.framePictureCapAnimation.visibility = View.VISIBLE
            // CameraTimerTask(this, 2) runs 300 ms after the frame is shown, on its own timer
            // thread.
            runOnce("frame_show", CameraTimerTask(this, 2), 300)
            Log.e("PERMISSION", "onPermissionsChecked: ")
            // TIMER defaults to 0 and is passed unchanged to CaptureCountDownTimer as a Long.
            val _time =
                com.bumptech.glide.AppPreferences.getInstance().getInt(
                    "TIMER",
                    0
                ).toLong()
            CaptureCountDownTimer(this, _time).start()
        }
    }

    /** Runs [task] once on a new Timer thread named [name] after [delay] ms; the thread then ends. */
    private fun runOnce(name: String, task: TimerTask, delay: Long) {
        // Timer(name) starts a non-daemon thread with that name.
        val timer = Timer(name)
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    task.run()
                } finally {
                    // Cancelling in finally ends the timer thread even if the task throws.
                    timer.cancel()
                }
            }
        }, delay)
    }
}
