/*
 * Shows a live map that follows the device's position and offers layer, traffic, zoom,
 * voice-search and share controls. onCreateView forwards the MapView lifecycle, asks for location
 * permission or for location settings, and binds the buttons; onMapReady stores the GoogleMap and
 * applies the saved layer. Fixes from the fused location provider arrive in locationCallback,
 * which pushes them into the activity-scoped LocationViewModel and, while the camera is locked,
 * moves the camera to them. currentLocation is written both by that callback and by the view model
 * observer in onViewCreated. It is read by the current-location button and by onMapReady. Button
 * handlers that use googleMap need onMapReady to have run first, because the field is lateinit.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import ads.interstitial.InterstitialAdManager
import app.core.AnalyticsHelper
import app.compose.AdUtils
import app.background.PermissionUtils
import app.location.LocationViewModel

import com.ralvetix.gpscameranewproject.databinding.FragmentLiveEarthMapBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

import java.util.Locale

class LiveEarthMapFragment : Fragment(), OnMapReadyCallback,
    GoogleMap.OnMapLoadedCallback{
    /**
     * Inflated on the first getBinding() call and reused after that, so the root returned by
     * onCreateView and every later getBinding() call refer to the same views.
     */
    internal val binding: Lazy<FragmentLiveEarthMapBinding> = lazy { FragmentLiveEarthMapBinding.inflate(layoutInflater) }
    /**
     * Scoped to the host activity, so other fragments of that activity see the same location, zoom
     * and camera-lock state; read through getViewModel().
     */
    internal val viewModel = activityViewModels<LocationViewModel>()
    private var mapView: MapView? = null
    /**
     * Assigned only in onMapReady. Paths that can run before that (the permission result,
     * locationCallback and the zoom observer) check isInitialized first.
     */
    internal lateinit var googleMap: GoogleMap
    /**
     * Null until the first fix or view model emission. While it is null, the current-location
     * button and onMapReady leave the camera where it is.
     */
    internal var currentLocation: LatLng? = null
    /**
     * Set to false in onMapReady and in onPause.
     */
    internal var mapReady: Boolean = false
    /**
     * Created once per fragment instance; the isInitialized check in onCreateView stops a
     * recreated view from making a second manager.
     */
    internal lateinit var interstitialAd: InterstitialAdManager
    /** The host's NavController, which LiveEarthClickListener navigates with. */
    internal val mapHelper by lazy { app.callbacks2.LiveEarthMapProvider(this, 1)() as NavController }
    internal var defaultLatitude = 36.7783
    internal var defaultLongitude = 119.4179
    /**
     * One intent is reused for every mic tap, so putExtra just overwrites the prompt each time.
     */
    internal val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    /**
     * Matched against requestCode in onActivityResult to pick out voice-search results.
     */
    internal val speechRequestCode = 1000
    internal var searchQuery = ""
    /**
     * Set to true in onCreateView just before the permission dialog is launched.
     */
    internal var permissionRequested = false

    // Requests the location permissions
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val locationGranted = permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    permissions[android.Manifest.permission.ACCESS_COARSE_LOCATION] == true

            // Either fine or coarse location is enough. If both are denied, nothing further
            // happens and no updates are requested.
            if (locationGranted) {
                // Records automatic location mode, as onMapReady does when permission is already
                // held.
                com.bumptech.glide.AppPreferences.getInstance().putString("LOCATION_TYPE", "auto")
                // The grant can arrive before the map is ready, in which case onMapReady turns on
                // the my-location layer instead.
                if (::googleMap.isInitialized) {
                    googleMap.isMyLocationEnabled = true
                    // The built-in button is hidden because ivCurrentLocation provides recentring.
                    googleMap.uiSettings.isMyLocationButtonEnabled = false
                }
                getViewModel().setTrackingEnabled(true)
              // Updates start right away only if the device location setting is on. Otherwise the
              // settings check starts them when it succeeds.
              if (!PermissionUtils.isLocationEnabled(requireContext())) {
                    // Location settings are disabled, request them
                    requestLocationSettings(requireActivity())
                } else
                startLocationUpdates()
            }
        }

    /**
     * Needs a context, so it must first be used after the fragment is attached.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }

    /**
     * Asks for updates every 10 s, at most every 5 s, at high accuracy, the same values that
     * requestLocationSettings checks against.
     */
    private val locationRequest by lazy {
        LocationRequest.create().apply {
            interval = 10000L
            fastestInterval = 5000L
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // A result can carry several fixes. Each one is pushed to the view model and
                // overwrites currentLocation, so the last one is kept. For a batch of 3 fixes
                // there are 3 setCurrentLocation calls and up to 3 camera animations, and each
                // animation cuts off the one before it.
                for (locationdata in locationResult.locations) {
                    currentLocation = LatLng(locationdata.latitude, locationdata.longitude)
                    Log.d("LocationUpdate", "Current location: $currentLocation")
                    currentLocation?.let { getViewModel().setCurrentLocation(app.files.LocationData(latitude = it.latitude, longitude = it.longitude)) }
                    // The camera follows the fix only when the view model's isCameraLocked is
                    // true; otherwise the user can pan freely.
                    if (::googleMap.isInitialized && getViewModel().isCameraLocked.value == true) {
                        // A view model zoom of 15 gives 15f. A null zoom falls back to 13f, the
                        // same level the recentre button uses.
                        val zoom = getViewModel().zoomLevel.value?.toFloat() ?: 13f
                        googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                currentLocation!!,
                                zoom
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Called from onCreateView, onMapReady, onMapLoaded, the permission result and the settings
     * check. Each call registers the same callback object, and the fused client replaces the
     * request already held for that callback rather than adding another.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        Log.d("IS_LOCATION_MANUUAL", "callLocationUpdate MOved: here 4")
        // The main looper delivers results on the UI thread, where locationCallback can touch the
        // map.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    /**
     * Asks Play services whether the device settings can meet a 10 s high-accuracy request.
     * setAlwaysShow(true) shows the resolution dialog without a "never" choice. Success starts
     * updates, and failure is passed to a_2(activity, 3).
     */
    fun requestLocationSettings(activity: Activity) {
        val request = LocationRequest.create()
        request.interval = 10000L
        request.fastestInterval = 5000L
        request.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder().addLocationRequest(request)
            .setAlwaysShow(true)
        val settingsClient = LocationServices.getSettingsClient(activity)
        val task = settingsClient.checkLocationSettings(builder.build())
        task.addOnSuccessListener { startLocationUpdates() }
        task.addOnFailureListener(com.google.firebase.perf.config.a_2(activity, 3))
    }

    fun getBinding(): FragmentLiveEarthMapBinding = binding.value

    fun getViewModel(): LocationViewModel = viewModel.value

    /**
     * Receives the result of the voice search started by icMicDest. Only speechRequestCode with
     * RESULT_OK and data is handled, and the first recognised phrase goes to setFromPlace.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            speechRequestCode -> if (resultCode == Activity.RESULT_OK && data != null) {
                val speechResult = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                // An empty result list shows a toast instead of setting a place.
                if (speechResult.isNotEmpty()) {
                    getViewModel().setFromPlace(speechResult[0])
                } else {
                    Toast.makeText(requireContext(), "Please try again later", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Both view model flags are reset each time the view is created.
        getViewModel().routeSteps.value = true
        getViewModel().nearbyPlaces.value = false
        mapView = getBinding().mapView
        // MapView needs its lifecycle forwarded by hand, and onCreate must come before
        // getMapAsync. onStart, onResume, onPause, onStop and onDestroy are forwarded below.
        mapView?.onCreate(savedInstanceState)
        Log.d("savedInstanceState", "onCreateView: $savedInstanceState")
        // Three callbacks are registered on the same map: onMapReady here, the map-loaded hook
        // next, and MapReadyHandler last.
        mapView?.getMapAsync(this)
        // The loaded callback ends in onMapLoaded, which requests location updates once more.
        mapView?.getMapAsync { map -> map.setOnMapLoadedCallback(this) }
        // MapReadyHandler attaches the camera listeners and the spoken-place observer.
        mapView?.getMapAsync(app.callbacks2.MapReadyHandler(this, 0))
        AnalyticsHelper.logScreenView("Live_Earth_Map_Screen")
        AnalyticsHelper.logActionEvent("screen", "Liveearthscr_View")

        // Check and request permissions only if needed
        if (!PermissionUtils.hasLocationPermission(requireContext())) {
            Log.d("PermissionTag", "onCreateView: Location Permissions")
            permissionRequested = true

            val permissions = arrayOf(
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            // The result arrives in permissionLauncher, which enables the my-location layer and
            // starts updates on a grant.
            permissionLauncher.launch(permissions)

        }
        else {
            // Permission is already held, so only the device location setting decides whether
            // updates start now or after the settings check.
            if (!PermissionUtils.isLocationEnabled(requireContext())) {
                // Location settings are disabled, request them
                requestLocationSettings(requireActivity())
            } else
                startLocationUpdates()
        }
        if (!::interstitialAd.isInitialized) {
            interstitialAd = InterstitialAdManager()
            interstitialAd.observeLifecycle(lifecycle)
        }
        // When this flag is set, an interstitial is shown on entering the screen, with an empty
        // completion.
        if (com.bumptech.glide.c_2.j) {
            AdUtils.showInterstitialAd("navigationscr_click_back", interstitialAd) { }
        }
        Geocoder(requireContext(), Locale.getDefault())
        getBinding().ivCurrentLocation.setOnClickListener {
            Log.d("CurrentLocationTag", "setupUiListeners: ===>currentLocation ")
            // When location is off, a tap asks for the settings instead of recentring.
            if (!PermissionUtils.isLocationEnabled(requireContext())) {
                requestLocationSettings(requireActivity())
                return@setOnClickListener
            }
            AnalyticsHelper.logActionEvent("liveloc_scr", "liveloc_scr_clk_current_location")
            // Recentres at a fixed zoom of 13f, not the view model zoom, and does nothing before
            // the first fix.
            currentLocation?.let {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 13f))
            }
        }

        getBinding().ivTraffic.setOnClickListener {
            AnalyticsHelper.logActionEvent("liveloc_scr", "liveloc_scr_clk_traffic")
            // Flips the traffic layer, and the icon then shows the new state.
            googleMap.isTrafficEnabled = !googleMap.isTrafficEnabled
            val imageResource =
                if (googleMap.isTrafficEnabled) R.drawable.ic_traffic_on else R.drawable.ic_traffic
            getBinding().ivTraffic.setImageResource(imageResource)
        }
        getBinding().zoomInBtn.setOnClickListener {
            googleMap.animateCamera(CameraUpdateFactory.zoomIn())
        }
        getBinding().zoomOutBtn.setOnClickListener {
            googleMap.animateCamera(CameraUpdateFactory.zoomOut())
        }
        // Opens the layer panel and hides the zoom buttons; updateViewVisibility undoes each of
        // these changes.
        getBinding().ivMapType.setOnClickListener {
            getBinding().maptypeLayout.visibility = View.VISIBLE
            getBinding().ivMapType.visibility = View.GONE
            getBinding().ivMapTypeClose.visibility = View.VISIBLE
            AnalyticsHelper.logActionEvent("liveloc_scr", "liveloc_scr_clk_map_layers")
            getBinding().zoomInBtn.visibility = View.GONE
            getBinding().zoomOutBtn.visibility = View.GONE
        }
        // When the flag is set, navigation waits until the ad's completion callback runs.
        getBinding().backBtnMap.setOnClickListener {
            if (com.bumptech.glide.c_2.j) {
                AdUtils.showInterstitialAd("navigationscr_click_back", interstitialAd) {
                    findNavController().navigateUp()
                }
            } else {
                findNavController().navigateUp()
            }
        }
        getBinding().ivMapTypeClose.setOnClickListener {
            updateViewVisibility()
        }
        // The result comes back through onActivityResult with speechRequestCode. A device with no
        // recogniser gets a toast instead.
        getBinding().icMicDest.setOnClickListener {
            speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Destination Search")
            try {
                startActivityForResult(speechIntent, speechRequestCode)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "Please try again later", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        getBinding().addressSearchTv.setOnClickListener {
            AnalyticsHelper.logActionEvent("navigation_liveloc_clk_search","navscr_clk_destination_place_name")
            findNavController().navigate(R.id.searchPlacesFragment4)
        }
        // The layer buttons store 1 (default), 2 (night) or 3 (satellite) in MAP_TYPE_ROUTE, apply
        // it, then close the panel.
        getBinding().ivMapTypeDefault.setOnClickListener {
            AnalyticsHelper.logActionEvent("liveloc_scr", "liveloc_scr_select_map_layer_default")
            com.bumptech.glide.AppPreferences.getInstance().putInt("MAP_TYPE_ROUTE", 1)
            applyMapType()
            updateViewVisibility()
        }

        getBinding().ivMapTypeNight.setOnClickListener {
            AnalyticsHelper.logActionEvent("liveloc_scr", "liveloc_scr_select_map_layer_night_view")
            com.bumptech.glide.AppPreferences.getInstance().putInt("MAP_TYPE_ROUTE", 2)
            applyMapType()
            updateViewVisibility()
        }

        getBinding().ivMapTypeSatelite.setOnClickListener {
            AnalyticsHelper.logActionEvent("liveloc_scr", "liveloc_scr_select_map_layer_satellite")
            com.bumptech.glide.AppPreferences.getInstance().putInt("MAP_TYPE_ROUTE", 3)
            applyMapType()
            updateViewVisibility()
        }
        return getBinding().root
    }

    /**
     * Location updates are stopped here, in onDestroy, so they keep arriving while the fragment
     * exists without a view.
     */
    override fun onDestroy() {
        super.onDestroy()
        fusedLocationClient.removeLocationUpdates(locationCallback)
        mapView?.onDestroy()
    }


    override fun onMapLoaded() {
        // The map is fully loaded, start location updates
        startLocationUpdates()
    }

    /**
     * Reads the stored layer, which defaults to 3 (hybrid) when nothing has been saved. It
     * highlights the matching icon and configures googleMap, so it must run after onMapReady.
     */
    fun applyMapType() {
        val mapType = com.bumptech.glide.AppPreferences.getInstance().getInt("MAP_TYPE_ROUTE", 3)
        when (mapType) {
            1 -> {
                getBinding().ivMapTypeNight.setImageResource(R.drawable.ic_map_night)
                getBinding().ivMapTypeSatelite.setImageResource(R.drawable.ic_map_satelite)
                getBinding().ivMapTypeDefault.setImageResource(R.drawable.ic_map_default_selected)
                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                // 1 and 2 both use the normal map and differ only in their raw style resource.
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.stye_standard))
            }
            2 -> {
                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                getBinding().ivMapTypeNight.setImageResource(R.drawable.ic_map_night_selected)
                getBinding().ivMapTypeSatelite.setImageResource(R.drawable.ic_map_satelite)
                getBinding().ivMapTypeDefault.setImageResource(R.drawable.ic_map_default)
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.stye_json))
            }
            3 -> {
                getBinding().ivMapTypeNight.setImageResource(R.drawable.ic_map_night)
                getBinding().ivMapTypeSatelite.setImageResource(R.drawable.ic_map_satelite_selected)
                getBinding().ivMapTypeDefault.setImageResource(R.drawable.ic_map_default)
                // Case 3 does not call setMapStyle, so a style set by an earlier choice is left in
                // place.
                googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
            }
            else -> googleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {
        // Stored first so that applyMapType and the button handlers have a map to work on.
        this.googleMap = map
        mapReady = false
        Log.d("onMapReady", "onMapReady: =====>  ")

        // Without permission, only the layer is applied here; permissionLauncher turns on the
        // my-location layer later if permission is granted.
        if (PermissionUtils.hasLocationPermission(requireContext())) {
            com.bumptech.glide.AppPreferences.getInstance().putString("LOCATION_TYPE", "auto")
            getViewModel().setTrackingEnabled(true)
            Log.d("onMapReady", "onMapReady: =====>  ")
            startLocationUpdates()
            Log.d("onMapReady", "onMapReady: =====> callLocationUpdate ")
            // Moves the camera only if a fix or a view model value arrived before the map did.
            currentLocation?.let {
                val cameraPosition =
                    CameraPosition.builder().target(it).zoom(13f).build()
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
            googleMap.isMyLocationEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = false
        }
       applyMapType()

    }


    /** LiveEarthClickListener's name for closing the layer panel. */
    fun closeLayerPanel() = updateViewVisibility()

    /**
     * Closes the layer panel and brings back the layer and zoom buttons.
     */
    fun updateViewVisibility() {
        getBinding().maptypeLayout.visibility = View.GONE
        getBinding().ivMapType.visibility = View.VISIBLE
        getBinding().ivMapTypeClose.visibility = View.GONE
        getBinding().zoomInBtn.visibility = View.VISIBLE
        getBinding().zoomOutBtn.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onPause() {
        super.onPause()
        // The MapView gets its pause only when it exists.
        mapView?.let {
            it.onPause()
            mapReady = false
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("onResume", "onResume:dfdsfsdfsdfdsafsad ")
        mapView?.onResume()
        // Refreshes the banner each time the screen returns to the foreground.
        AdUtils.refreshAd(getBinding().adsView, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe current location
        getViewModel().currentLocation.observe(viewLifecycleOwner) { location ->
            currentLocation = LatLng(location.latitude, location.longitude)
            location?.let {
                Log.d("onViewCreated", "Location updated: $it")
            }
        }

        // Observe distance to destination
        getViewModel().distanceToDestination.observe(viewLifecycleOwner) { distance ->
            distance?.let {
                // This observer only logs each distance the view model emits.
                Log.d("onViewCreated", "Distance to destination: $distance meters")
            }
        }

        // Observe zoom level changes
        getViewModel().zoomLevel.observe(viewLifecycleOwner) { zoom ->
            if (::googleMap.isInitialized && getViewModel().isCameraLocked.value == true) {
                // On a zoom change, recentres at the new zoom only when the map is ready, the
                // camera is locked and a fix is known; a zoom of 16 becomes 16f.
                currentLocation?.let {
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(it, zoom!!.toFloat())
                    )
                }
            }
        }
        getBinding().adsView.p(lifecycle)
        // The banner is loaded under the "livemapscr_bottom" placement.
        AdUtils.loadBannerAd(getBinding().adsView, "livemapscr_bottom")
        getBinding().popupCancel.setOnClickListener {
            findNavController().navigateUp()
        }
        // The share button is handled by LiveEarthClickListener, which navigates with mapHelper
        // and calls closeLayerPanel.
        getBinding().shareLocation.setOnClickListener(app.callbacks2.LiveEarthClickListener(this, 1))

    }

    companion object {
        const val defaultFlag = 0      }

}
