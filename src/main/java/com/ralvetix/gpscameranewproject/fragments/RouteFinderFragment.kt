/*
 * Shows a map screen where the user picks a start and a destination and passes the route on, while
 * tracking the device location. onCreateView sets up the map, starts the location flow according
 * to permission and settings state, and wires the buttons. The map arrives asynchronously through
 * onMapReady and MapReadyHandler, which both set googleMap; onViewCreated then feeds the view
 * model's location, centre and zoom into the camera. Fixes from the fused provider and from the
 * view model both write currentLocation, which the recentre button reads. Spoken place text goes
 * into the view model, and the stored MAP_TYPE_ROUTE preference picks the map style each time
 * updateMapType runs.
 */
package com.ralvetix.gpscameranewproject.fragments

import ads.interstitial.InterstitialAdManager
import app.core.AnalyticsHelper
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentSender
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
import com.ralvetix.gpscameranewproject.databinding.FragmentRouteFinderBinding
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import app.compose.AdUtils
import java.io.IOException
import java.util.Locale
import app.location.LocationViewModel
import app.background.PermissionUtils
import util.ListUtils

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) delivers the map to onMapReady. The
 * MapView lifecycle is forwarded by hand in the lifecycle overrides below.
 */
class RouteFinderFragment : Fragment(), OnMapReadyCallback {

    internal var dialog : Dialog?= null
    private var mapView: MapView? = null
    internal lateinit var googleMap: GoogleMap
    internal var currentLocation: LatLng? = null
    internal val binding by lazy { FragmentRouteFinderBinding.inflate(layoutInflater) }
    /**
     * One intent serves both mic buttons; the request code sent with it decides which place the
     * recognized text fills.
     */
    val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    private val SPEECH_REQUEST_CODE_START = 1000
    private val SPEECH_REQUEST_CODE_DESTINATION = 1001
    /**
     * Scoped to the host activity, so place text and locations set here are shared with other
     * fragments of that activity and outlive this fragment's view.
     */
    internal val viewModel: LocationViewModel by activityViewModels()
    internal val locationSettings by lazy { LocationServices.getSettingsClient(requireActivity()) }
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(requireActivity()) }
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is created. Either a fine or a coarse grant is enough to start updates, and a
     * missing key counts as denied.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
        val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
        if (fineLocationGranted || coarseLocationGranted) {
            startLocationUpdates()
        } else {
            Toast.makeText(requireContext(), "Location permissions denied.", Toast.LENGTH_SHORT).show()
        }
    }

    private var markers: ArrayList<Marker> = ArrayList()
    /**
     * Asks for high-accuracy fixes every 1000 ms and accepts them as often as every 500 ms.
     * checkLocationSettings4 builds its own slower request, used only for the settings check.
     */
    private val locationRequest by lazy {
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000)
            .setMinUpdateIntervalMillis(500)
            .build()
    }

    /**
     * Kept as one lazy instance so that the object given to requestLocationUpdates is the same one
     * later passed to removeLocationUpdates.
     */
    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the first location of a delivered batch is kept; an empty batch leaves
                // currentLocation unchanged.
                locationResult.locations.firstOrNull()?.let { location ->
                    currentLocation = LatLng(location.latitude, location.longitude)
                }
            }
        }
    }

    companion object {
        /**
         * Runs the geocoder synchronously on the caller's thread and returns the first match for
         * the text. Returns null when nothing matches or the lookup throws IOException.
         */
        fun getLatLngFromAddress(activity: RouteFinderFragment, address: String): LatLng? {
            val geocoder = Geocoder(activity.requireContext())
            try {
                val addresses = geocoder.getFromLocationName(address, 1)
                if (!addresses.isNullOrEmpty()) {
                    val location = addresses[0]
                    return LatLng(location.latitude, location.longitude)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Zooms to 15 and drops a marker titled with placeName; its info window shows address at
         * once.
         */
        fun addMarkerAndMoveCamera(activity: RouteFinderFragment, latLng: LatLng, address: String, placeName: String) {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f)

            activity.googleMap.animateCamera(cameraUpdate)

            // Remove older markers from the map before adding the new one
            if (activity.markers.size > 1) {
                // Removes every marker but the newest from the map. With three markers, indices 0
                // and 1 go and index 2 stays, so after this call the map shows that one plus the
                // new marker.
                for (i in 0 until activity.markers.size - 1) {
                    activity.markers[i].remove()
                }
                activity.markers = ListUtils.toArrayList(ListUtils.takeLast(2, activity.markers))
            }

            val markerOptions = MarkerOptions().position(latLng).title(placeName).snippet(address)
            val marker = activity.googleMap.addMarker(markerOptions)
            marker?.showInfoWindow()

            // addMarker can return null, in which case no marker is tracked.
            marker?.let {
                activity.markers.add(it)
            }
        }
    }

    internal var locationFlag = false

    internal var permissionRequested = false

    internal lateinit var interstitialAd : InterstitialAdManager

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both flags are reset every time the view is created, before the map and location flows
        // start.
        viewModel.nearbyPlaces.value = true
        viewModel.routeSteps.value = false
        mapView = binding.mapView
        // MapView must receive onCreate with the saved state before getMapAsync is called.
        mapView?.onCreate(savedInstanceState)
        mapView?.getMapAsync(this)
        // Both this callback (MapReadyHandler, which also observes the start and destination) and
        // onMapReady assign googleMap. Anything that touches googleMap before either runs finds the
        // lateinit unset.
        mapView?.getMapAsync(app.callbacks2.MapReadyHandler(this, 1))

        AnalyticsHelper.logActionEvent("screen", "Routefinderscr_View")

        // There are three cases. If permission is held but location services are off, the settings
        // check runs and starts updates on success. If permission is missing, the request is
        // launched and its callback starts updates. Otherwise updates start at once.
        if (PermissionUtils.hasLocationPermission(requireContext()) && !PermissionUtils.isLocationEnabled(requireContext())) {
            checkLocationSettings4(requireActivity())
        } else if(!PermissionUtils.hasLocationPermission(requireContext())){
            Log.d("PermissionTag", "onCreateView: Location Permissions")
            permissionRequested = true
            permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
        }else{
            startLocationUpdates()
        }

        // The guard keeps a recreated view on the same fragment instance from making a second
        // manager and observing the lifecycle twice.
        if (!::interstitialAd.isInitialized) {
            interstitialAd = InterstitialAdManager()
            interstitialAd.observeLifecycle(lifecycle)
        }

        // An interstitial is shown on entry only when the flag tested here is set; the empty
        // callback means nothing follows its close.
        if(com.bumptech.glide.c_2.j){
            AdUtils.showInterstitialAd("navigationscr_click_back", interstitialAd) { }
        }

        val geocoder = Geocoder(requireContext(), Locale.getDefault())

        binding.ivCurrentLocation.setOnClickListener {
            // Does nothing until a fix has arrived. The zoom of 15 matches the one used when
            // placing markers.
            currentLocation?.let { location ->
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
            }
        }
        // Opening the map type panel hides the open button and shows the close one;
        // updateViewVisibility reverses all three.
        binding.ivMapType.setOnClickListener {
            binding.maptypeLayout.setVisibility(View.VISIBLE)
            binding.ivMapType.setVisibility(View.GONE)
            binding.ivMapTypeClose.setVisibility(View.VISIBLE)
        }
        binding.backBtnMap.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.ivMapTypeClose.setOnClickListener {
            updateViewVisibility()
        }
        binding.icMicStart.setOnClickListener {
            startSpeechRecognition("start")
        }
        binding.icMicDest.setOnClickListener {
            startSpeechRecognition("destination")
        }
        binding.searchBarStart.setOnClickListener(app.callbacks2.RouteFinderClickListener(this, 8))
        binding.destinationSearchTv.setOnClickListener(app.callbacks2.RouteFinderClickListener(this, 9))
        // Each style button stores its code (1 default, 2 night, 3 satellite) before updateMapType
        // reads it back, so the choice persists. These handlers need googleMap to be set already.
        binding.ivMapTypeDefault.setOnClickListener {
            com.bumptech.glide.AppPreferences.getInstance().putInt("MAP_TYPE_ROUTE", 1)
            updateMapType()
            updateViewVisibility()
        }
        binding.ivMapTypeNight.setOnClickListener {
            com.bumptech.glide.AppPreferences.getInstance().putInt("MAP_TYPE_ROUTE", 2)
            updateMapType()
            updateViewVisibility()
        }
        binding.ivMapTypeSatelite.setOnClickListener {
            com.bumptech.glide.AppPreferences.getInstance().putInt("MAP_TYPE_ROUTE", 3)
            updateMapType()
            updateViewVisibility()
        }

        return binding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // isMyLocationEnabled needs a location permission, so the location layer and tracking
        // setup run only when one is held.
        if(PermissionUtils.hasLocationPermission(requireContext())){
            com.bumptech.glide.AppPreferences.getInstance().putString("LOCATION_TYPE", "auto")
            viewModel.setTrackingEnabled(true)
            Log.d("MapTracking", "onMapReady: ")
            // Calling requestLocationUpdates again with the same callback replaces the earlier
            // request rather than adding a second one.
            startLocationUpdates()
            // This soon after updates start, currentLocation is usually still null unless the view
            // model has already supplied a value; when it is set, the camera moves there at zoom
            // 13.
            currentLocation?.let { location ->
                googleMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder()
                            .target(location)
                            .zoom(13f)
                            .build()
                    )
                )
            }

            googleMap.isMyLocationEnabled = true
            // The built-in button is hidden because ivCurrentLocation does the recentring.
            googleMap.uiSettings.isMyLocationButtonEnabled = false
        }

        // Runs whether or not permission is held, so the stored style applies on every map load.
        updateMapType()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("MapTracking", "onViewCreated")
        // Both this observer and locationCallback write currentLocation, and the later write wins.
        viewModel.currentLocation.observe(viewLifecycleOwner) { location ->
            location?.let { currentLocation = LatLng(it.latitude, it.longitude) }
        }

        // LiveData delivers its latest value as soon as observation starts, which can be before
        // the map is ready. Such values are skipped, not queued.
        viewModel.mapCenter.observe(viewLifecycleOwner) { center ->
            if (::googleMap.isInitialized) {
                center?.let { googleMap.animateCamera(CameraUpdateFactory.newLatLng(it)) }
            }
        }

        viewModel.zoomLevel.observe(viewLifecycleOwner) { zoom ->
            if (::googleMap.isInitialized) {
                zoom?.let { googleMap.animateCamera(CameraUpdateFactory.zoomTo(it)) }
            }
        }

        binding.adsView.p(lifecycle)

        AdUtils.loadBannerAd(binding.adsView, "navigationscr_bottom")

        // The swap icon turns, and RouteFinderClickListener swaps the two places (or asks for both).
        binding.ivSwap.setOnClickListener {
            binding.ivSwap.animate().rotationBy(180f).start()
            app.callbacks2.RouteFinderClickListener(this, 11).onClick(it)
        }

        // The destination gets a marker when the geocoder matches its text, used as both title and
        // snippet; then RouteFinderClickListener hands the route to the maps app.
        binding.showRouteBtn.setOnClickListener {
            val destination = binding.destinationSearchTv.text.toString()
            // When the geocoder finds no match, no marker is added, but the listener call below
            // still runs.
            getLatLngFromAddress(this, destination)?.let { latLng ->
                addMarkerAndMoveCamera(this, latLng, destination, destination)
            }
            app.callbacks2.RouteFinderClickListener(this, 12).onClick(it)
        }
    }

    /**
     * Strings other than start and destination launch nothing.
     */
    fun startSpeechRecognition(from: String) {
        try {
            // The result for the start mic is stored through setViaPlace in onActivityResult.
            if (from == "start") {
                startActivityForResult(speechIntent, SPEECH_REQUEST_CODE_START)
            } else if (from == "destination") {
                startActivityForResult(speechIntent, SPEECH_REQUEST_CODE_DESTINATION)
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Log.e("Address Input", "Not Working : ${Unit}")
            Toast.makeText(requireContext(), "Oops! Your device doesn’t support Speech to Text", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled or failed recognition is ignored, as is a result with no data.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SPEECH_REQUEST_CODE_START -> {
                    if (data != null) {
                        val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                        if (matches.isNotEmpty()) {
                            // RecognizerIntent orders results by confidence, so the first entry is
                            // the best guess.
                            val spokenText = matches[0]
                            viewModel.setViaPlace(spokenText)
                        } else {
                            Toast.makeText(requireContext(), "Please try again later", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                SPEECH_REQUEST_CODE_DESTINATION -> {
                    if (data != null) {
                        val matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!!
                        if (matches.isNotEmpty()) {
                            val spokenText = matches[0]
                            viewModel.setToPlace(spokenText)
                        } else {
                            Toast.makeText(requireContext(), "Please try again later", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }
    }


    fun updateMapType() {
        // A missing preference reads as 1. For example, after the night button stored 2, this
        // selects the night icon and loads the night style onto a normal map. Any value outside 1
        // to 3 only switches the map to hybrid and leaves the icons unchanged.
        when (com.bumptech.glide.AppPreferences.getInstance().getInt("MAP_TYPE_ROUTE", 1)) {
            1 -> {
                binding.ivMapTypeNight.setImageResource(R.drawable.ic_map_night)
                binding.ivMapTypeSatelite.setImageResource(R.drawable.ic_map_satelite)
                binding.ivMapTypeDefault.setImageResource(R.drawable.ic_map_default_selected)
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.stye_standard))
            }
            2 -> {
                googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL)
                binding.ivMapTypeNight.setImageResource(R.drawable.ic_map_night_selected)
                binding.ivMapTypeSatelite.setImageResource(R.drawable.ic_map_satelite)
                binding.ivMapTypeDefault.setImageResource(R.drawable.ic_map_default)
                googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.stye_json))
            }
            // No style resource is loaded for satellite; only the icons and the map type change.
            3 -> {
                binding.ivMapTypeNight.setImageResource(R.drawable.ic_map_night)
                binding.ivMapTypeSatelite.setImageResource(R.drawable.ic_map_satelite_selected)
                binding.ivMapTypeDefault.setImageResource(R.drawable.ic_map_default)
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID)
            }

            else -> {
                googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID)
            }
        }
    }

    fun updateViewVisibility() {
        binding.maptypeLayout.setVisibility(View.GONE)
        binding.ivMapType.setVisibility(View.VISIBLE)
        binding.ivMapTypeClose.setVisibility(View.GONE)
    }
    @SuppressLint("MissingPermission")
    fun checkLocationSettings4(activity: Activity) {
        // Used only to tell the settings check what accuracy is needed; the updates themselves use
        // the locationRequest field.
        val locationRequest = LocationRequest.create().apply {
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        // setAlwaysShow asks for the resolution dialog to appear even if the user declined it
        // before.
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val settingsClient = LocationServices.getSettingsClient(activity)
        val task = settingsClient.checkLocationSettings(builder.build())
        // On success, location is usable as it stands, so updates begin.
        task.addOnSuccessListener { startLocationUpdates() }
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    exception.startResolutionForResult(activity, 222)
                } catch (sendEx: IntentSender.SendIntentException) {
                    sendEx.printStackTrace()
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        Log.d("IS_LOCATION_MANUUAL", "callLocationUpdate MOved: here 4")
        // Fixes are delivered on the main looper, so the callback writes currentLocation on the
        // same thread as the UI code that reads it.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    override fun onResume() {
        super.onResume()
        // MapView needs each lifecycle step of its host forwarded so it can render and release its
        // resources.
        mapView?.onResume()
        AdUtils.refreshAd(binding.adsView, null)
    }

    override fun onStart() {
        super.onStart()
        mapView?.onStart()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        mapView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Updates are removed only here, so they keep running through pause and stop until the
        // fragment is destroyed.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        mapView?.onDestroy()
    }


}
