/*
 * Shows a Google map in a MapView whose lifecycle the fragment forwards by hand, follows the
 * device through fused location updates and turns coordinates into addresses with a Geocoder.
 * onCreateView sets up the binding, ads, three map-ready callbacks, a location-settings prompt and
 * the button listeners. onMapReady stores the map in mGoogleMap and, with permission, starts
 * updates and moves the camera; onMapLoaded and an accepted settings prompt start updates again.
 * mGoogleMap must be set before updateMapType runs, and mapView and geocoder exist only after
 * onCreateView. The save, back and current-location taps depend on the search text and on the
 * LOCATION_CHANGES and MAP_TYPE preferences.
 */
package com.ralvetix.gpscameranewproject.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import ads.interstitial.InterstitialAdManager
import app.background.MapButtonClickListener
import app.background.MapLazyFactory
import app.background.MapReadyListener
import app.background.PermissionUtils
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.files.LocationData
import app.location.LocationViewModel
import app.navigation.NavHelper
import app.weldania.StampViewModel
import app.provider.AppScopeProvider
import app.scope.AppScope
import ui.SystemBarUtils
import com.ralvetix.gpscameranewproject.databinding.ActivityMapBinding
import com.bumptech.glide.AppPreferences
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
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
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale

/**
 * Implements both map callbacks, so getMapAsync(this) delivers the ready map to onMapReady.
 */
class MapFragment : Fragment(), OnMapReadyCallback, GoogleMap.OnMapLoadedCallback {
    /**
     * Held by the fragment, not by its view, so it is built once on first access and every
     * onCreateView returns the same root. The cast throws ClassCastException if
     * MapLazyFactory(this, 0) yields another type.
     */
    val binding: ActivityMapBinding by lazy {
        MapLazyFactory(this, 0)() as ActivityMapBinding
    }
    /**
     * Null until onCreateView creates it with the default locale; until then fetchAddress hands
     * back an empty list instead of failing.
     */
    internal var geocoder: Geocoder? = null
    lateinit var addresses: List<Address>
    private var postalCode: String? = null
    private lateinit var mapView: MapView
    internal var cityName: String? = null
    internal var countryName: String? = null
    internal var address = ""
    internal var stateName: String? = null
    /**
     * Created once per fragment instance in onCreateView and bound to the fragment lifecycle;
     * onDestroy clears it only if that happened.
     */
    internal lateinit var interAd: InterstitialAdManager
    private val appScope: AppScope = AppScopeProvider.getInstance()

    val viewModel: LocationViewModel by activityViewModels()
    internal val sharedViewModel: StampViewModel by activityViewModels()
    /**
     * May still be unset when the map arrives, which is why onMapReady checks isInitialized before
     * centring on it.
     */
    internal lateinit var currentLocation: LatLng
    internal var defaultLatitude = 36.7783
    internal var defaultLongitude = 119.4179
    internal var selectedLocationName: String? = null
    internal var currentLatLng: LatLng? = null
    /**
     * Loaded from LOCATION_CHANGES in onCreateView. While true, the current-location button skips
     * its permission check once, and onActivityResult does not restart updates.
     */
    private var locationChangesEnabled = false

    companion object {
        /**
         * Reverse-geocodes latLng to at most one address on a new thread and posts the list to
         * onResult on the UI thread. A null result from the geocoder becomes an empty list.
         * context must be an Activity, or the cast throws before the thread starts. On IOException
         * the message is logged and onResult is never called.
         */
        @JvmStatic
        fun fetchAddressAndUpdate(
            context: Context,
            geocoder: Geocoder,
            latLng: LatLng,
            onResult: (List<Address>) -> Unit
        ) {
            Log.d("stopRefreshMap", "fetchAddressAndUpdate: getAddress ---->   3")
            val activity = context as Activity
            // Geocoding blocks, so it runs off the main thread and reports back on it
            Thread {
                try {
                    val results =
                        geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1).orEmpty()
                    activity.runOnUiThread { onResult(results) }
                } catch (e: IOException) {
                    Log.e("stopRefreshMap", "fetchAddressAndUpdate: ${e.message}")
                }
            }.start()
        }

        /** [updateMap] of [fragment], for the map screen's location callback and observers. */
        @JvmStatic
        fun animateToLocation(fragment: MapFragment, latLng: LatLng, map: GoogleMap) = fragment.updateMap(latLng, map)

        /** [fetchAddress] of [fragment], for the map screen's location callback and look-ups. */
        @JvmStatic
        fun launchAddressLookup(fragment: MapFragment, latitude: Double, longitude: Double, onResult: (List<Address>) -> Unit) =
            fragment.fetchAddress(latitude, longitude, onResult)
    }

    /**
     * Set to true by each updateMap call, even when nothing was animated because mGoogleMap was
     * still unset.
     */
    internal var cameraAnimated = false
    /**
     * Assigned only in onMapReady; updateMapType uses it directly and updateMap checks it first.
     */
    internal lateinit var mGoogleMap: GoogleMap
    /**
     * Built on first use; onDestroy reads it, so it is created there if it was never used before.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        MapLazyFactory(this, 1)() as FusedLocationProviderClient
    }
    internal var pendingLocationHandler: LocationData? = null
    /**
     * Asks for high-accuracy fixes every 10000 ms and never faster than 5000 ms;
     * startLocationUpdates registers locationCallback with it.
     */
    val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            setInterval(10000)
            setFastestInterval(5000)
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        }
    }
    /** FragmentLocationCallback: each fix moves the map once, and fills the address and the location. */
    private val locationCallback: LocationCallback by lazy {
        MapLazyFactory(this, 2)() as LocationCallback
    }

    private fun fetchAddress(latitude: Double, longitude: Double, onResult: (List<Address>) -> Unit) {
        // Runs in a new CoroutineScope on the IO dispatcher and switches to Main for onResult. A
        // null geocoder gives an empty list, and any exception goes to exceptionHandler instead.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val results = geocoder?.getFromLocation(latitude, longitude, 1).orEmpty()
            withContext(Dispatchers.Main) { onResult(results) }
        }
    }

    /**
     * Animates the given map to latLng at zoom 15 only once onMapReady has set mGoogleMap;
     * cameraAnimated is set either way.
     */
    private fun updateMap(latLng: LatLng, map: GoogleMap) {
        Log.d("IS_LOCATION_MANUUAL", " updateMap: here 111 dfsfsdfafasdfdsfdsfsdafsdfs")
        if (::mGoogleMap.isInitialized) {
            map.animateCamera(
                CameraUpdateFactory.newCameraPosition(
                    CameraPosition.Builder().target(latLng).zoom(15f).build()
                )
            )
        }
        cameraAnimated = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Taken first because the getMapAsync calls and every lifecycle override below use
        // mapView.
        mapView = binding.mapView
        AnalyticsHelper.logActionEvent("screen", "Locationscr_View")
        locationChangesEnabled =
            AppPreferences.getInstance().getBoolean("LOCATION_CHANGES", false)

        SystemBarUtils.applySystemBars(requireActivity())
        SystemBarUtils.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)

        // The guard keeps one ad manager across view recreations, so observeLifecycle is
        // registered only once per fragment instance.
        if (!::interAd.isInitialized) {
            interAd = InterstitialAdManager()
            interAd.observeLifecycle(lifecycle)
        }

        AdUtils.trackClickAndShowAd("mapdatascr_click_save", interAd) {}

        // MapView needs its lifecycle forwarded: onCreate here, then onStart, onResume, onPause,
        // onStop and onDestroy below.
        mapView.onCreate(savedInstanceState)
        // Three separate callbacks are queued on the same map: this one feeds onMapReady, the next
        // turns on zoom controls, and the last is MapReadyListener.
        mapView.getMapAsync(this)

        mapView.getMapAsync(
            OnMapReadyCallback { googleMap ->
                googleMap.getUiSettings().setZoomControlsEnabled(true)
            })
        // MapReadyListener looks up the address of the point the map rests on after each move.
        mapView.getMapAsync(MapReadyListener(this))

        // Both flags are reset on every view creation. Tracking goes back on after onMapReady with
        // permission.
        viewModel.nearbyPlaces.setValue(false)
        viewModel.trackingEnabled.value = false

        // The settings prompt appears only when permission is already granted but location is
        // switched off; without permission nothing is asked here.
        if (PermissionUtils.hasLocationPermission(requireContext()) && !PermissionUtils.isLocationEnabled(
                requireContext()
            )
        ) {
            val act = requireActivity()

            // Build location request
            val locationRequest =
                LocationRequest.create()
            // This local request repeats the values of locationRequest. It only describes what the
            // settings check needs and is never used for updates.
            locationRequest.setInterval(10000)
            locationRequest.setFastestInterval(5000)
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

            // Build location settings request
            val builder =
                LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
            builder.setAlwaysShow(true)

            // Check location settings
            val client =
                LocationServices.getSettingsClient(act)
            val task = client.checkLocationSettings(builder.build())

            // Handle success
            task.addOnSuccessListener {
                Log.d(
                    "IS_LOCATION_MANUUAL",
                    "register_LOCATION: here icon "
                )
            }
            // Ask the user to turn location on; the answer arrives in onActivityResult
            task.addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    // Only resolvable failures open a prompt, and other failures pass silently;
                    // 2001 is the request code that onActivityResult checks.
                    try {
                        exception.startResolutionForResult(act, 2001)
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Rebuilt on every view creation, after the settings check; fetchAddress calls made before
        // this point get an empty list.
        geocoder = Geocoder(requireContext(), Locale.getDefault())
        binding.adsView.p(lifecycle)
        AdUtils.loadWidgetAd(binding.adsView, "mapdatascr_bottom")

        binding.backButtonMap.setOnClickListener {
            handleMapNavigation()
        }

        binding.saveText.setOnClickListener {
            handleMapSave()
        }

        binding.currentLocationIcon.setOnClickListener {
            // With LOCATION_CHANGES off, the tap needs location permission. It opens the
            // permission screen when PermissionUtils reports none, or when neither fine nor coarse
            // is granted, since && binds before ||. Example: hasLocationPermission true and coarse
            // granted gives false || (x && false) = false, so MapButtonClickListener(this, 2)
            // runs.
            if (!locationChangesEnabled) {
                if (!PermissionUtils.hasLocationPermission(requireContext()) || ActivityCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d("ylkeb", "checkLocationPermissionAndSettings: ")

                    try {
                        Log.d("ylkeb", "checkLocationPermissionAndSettings: aa")
                        // If navigation fails, for example because the action is not reachable
                        // from the current destination, the error is logged instead of crashing.
                        Navigation.findNavController(requireView())
                            .navigate(R.id.action_mapFragment_to_permissionHandlerAct)
                    } catch (e: Exception) {
                        Log.e("NavError", "Error: ${e.localizedMessage}")
                    }
                } else {
                    MapButtonClickListener(this, 2).onClick(it)
                }
            } else {
                // Both branches move the map to the last fix (MapButtonClickListener 2).
                locationChangesEnabled = false
                MapButtonClickListener(this, 2).onClick(it)
            }
        }

        binding.mapTypeIcon.setOnClickListener {
            // Opening shows the panel and swaps the open icon for the close icon; the close
            // listener and updateControlVisibility restore the opposite state.
            binding.mapTypeLayout.setVisibility(View.VISIBLE)
            binding.mapTypeIcon.setVisibility(View.GONE)
            binding.mapTypeCloseIcon.setVisibility(View.VISIBLE)
        }

        binding.mapTypeCloseIcon.setOnClickListener {
            binding.mapTypeLayout.setVisibility(View.GONE)
            binding.mapTypeIcon.setVisibility(View.VISIBLE)
            binding.mapTypeCloseIcon.setVisibility(View.GONE)
        }
        binding.searchBar.setOnClickListener {
            Navigation.findNavController(requireView())
                .navigate(R.id.action_mapFragment_to_searchLocationFragmentMap)
        }
        // Each map-type icon stores its layer as MAP_TYPE (1 default, 2 night, 3 satellite) and
        // applies it through MapButtonClickListener.
        binding.mapTypeDefaultIcon.setOnClickListener {
            Log.d("onFullScreenListener", "handleBackpressed1: ")
            MapButtonClickListener(this, 6).onClick(it)
        }

        binding.mapTypeNightIcon.setOnClickListener {
            Log.d("onFullScreenListener", "handleBackpressed1: ")
            MapButtonClickListener(this, 7).onClick(it)
        }
        binding.mapTypeSatelliteIcon.setOnClickListener {
            MapButtonClickListener(this, 8).onClick(it)
        }

        return binding.root
    }

    private fun handleMapNavigation() {
        // Goes through the activity's back handling, not through this class's private
        // onBackPressed.
        requireActivity().onBackPressed()
    }

    private fun handleMapSave() {
        // Blank text shows a toast. Otherwise MapButtonClickListener stores the place, runs the ad
        // and goes back in its callback.
        if (binding.searchText.getText().toString().equals("")) {
            // Only an exactly empty string is blocked; text made only of spaces goes on to the
            // save.
            Toast.makeText(
                requireActivity(),
                getString(com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.string.put_your_location_first),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The marker is stored before the save action runs.
            AppPreferences.getInstance().putString("from_save_btn", "map_save")
            MapButtonClickListener(this, 1).onClick(binding.saveText)
        }
    }

    override fun onDestroy() {
        // The isInitialized guards cover a fragment whose view or ad manager was never set up.
        // Reading the lazy fusedLocationClient and locationCallback here builds them if they were
        // never used.
        super.onDestroy()
        android.util.Log.d("MapInitTracking ", "onDestroy: ")
        binding.adsView.k()
        if (::interAd.isInitialized) interAd.clear()
        fusedLocationClient.removeLocationUpdates(locationCallback)
        if (::mapView.isInitialized) mapView.onDestroy()
    }


    override fun onMapLoaded() {
        // Requests updates again once the tiles have loaded. Because the same locationCallback is
        // used, the fused client replaces the earlier request rather than adding a second one.
        startLocationUpdates()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings prompt's code 2001 with RESULT_OK counts; a cancelled prompt leaves
        // updates as they were.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            // Location was switched on from the settings prompt
            if (!locationChangesEnabled) {
                startLocationUpdates()
            }
        }
    }

    override fun onMapReady(map: GoogleMap) {
        // Stored first, so updateMap and updateMapType can use the map even when permission is
        // missing and nothing else below runs.
        mGoogleMap = map
        Log.d("onMapReady", "onMapReady: =====>  ")
        if (PermissionUtils.hasLocationPermission(requireContext())) {
            // With permission, this marks the location as automatic, turns tracking back on after
            // onCreateView cleared it, starts updates, and centres at zoom 13 on a fix that came
            // in before the map did.
            AppPreferences.getInstance()
                .putString("LOCATION_TYPE", "auto")
            viewModel.setTrackingEnabled(true)
            Log.d("onMapReady", "onMapReady: =====>  ")
            startLocationUpdates()
            Log.d("onMapReady", "onMapReady: =====> callLocationUpdate ")
            if (::currentLocation.isInitialized) {
                Log.d("onMapReady", "onMapReady: =====> isInitialized ")
                mGoogleMap.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition.Builder().target(currentLocation).zoom(13f).build()
                    )
                )
            }
            mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false)

        }
    }


    override fun onPause() {
        super.onPause()
        android.util.Log.d("MapInitTracking ", "onPause: ")
        if (::mapView.isInitialized) mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (::mapView.isInitialized) mapView.onStop()
    }

    override fun onResume() {
        super.onResume()
        SystemBarUtils.applySystemBars(requireActivity())

        // Hides any open soft keyboard; when nothing has focus, a new View supplies the window
        // token.
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (activity?.currentFocus ?: View(this.activity)).windowToken,
            0
        )

        Log.d("IS_LOCATION_MANUUAL", "onResume: $locationChangesEnabled")
        // Comparing with false skips a null value, so the save text stays as it was until
        // isFetchingLocation has been set.
        if (viewModel.isFetchingLocation.value == false) {
            binding.saveText.setEnabled(true)
            binding.saveText.setTextColor(Color.parseColor("#000000"))
        }

        SystemBarUtils.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)

        AdUtils.refreshWidgetAd(binding.adsView, null)
        mapView.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Not guarded, because onCreateView has already set mapView before the fragment starts.
        mapView.onStart()

    }

    /**
     * Only prints the error, so a failed fetchAddress look-up never reaches its onResult.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Bound to viewLifecycleOwner, so the observer is removed with the view. Like onResume, it
        // only re-enables the save text in black when fetching turns false and never disables it.
        viewModel.isFetchingLocation.observe(viewLifecycleOwner, Observer<Boolean> { type ->
            if (type == false) {
                binding.saveText.setEnabled(true)
                binding.saveText.setTextColor(Color.parseColor("#000000"))
            }
        })

    }


    private fun onBackPressed() {
        // Routes by the searchText tag: from_dlm goes to settings, from_theme to the image editor
        // with from_map_data, and from_CTD to the camera, while any other tag does nothing. With
        // empty search text, MAP_TYPE is first reset to an empty string; non-empty text keeps it.
        if (!binding.searchText.getText().toString().isEmpty()) {
            when (binding.searchText.getTag().toString()) {
                "from_dlm" -> {
                    val helper = NavHelper(this)
                    helper.navigateToDestination(R.id.nav_settings_ui)
                }

                "from_theme" -> {
                    val helper = NavHelper(this)
                    helper.navigateToDestination2(
                        R.id.nav_imageEditorMainFragment,
                        "from_map_data"
                    )
                }

                "from_CTD" -> {
                    val helper = NavHelper(this)
                    helper.navigateToDestination(R.id.nav_cameraMainFragment)
                }
            }
        } else {
            AppPreferences.getInstance().putString("MAP_TYPE", "")
            when (binding.searchText.getTag().toString()) {
                "from_dlm" -> {
                    val helper = NavHelper(this)
                    helper.navigateToDestination(R.id.nav_settings_ui)
                }

                "from_theme" -> {
                    val helper = NavHelper(this)
                    helper.navigateToDestination2(
                        R.id.nav_imageEditorMainFragment,
                        "from_map_data"
                    )
                }

                "from_CTD" -> {
                    val helper = NavHelper(this)
                    helper.navigateToDestination(R.id.nav_cameraMainFragment)
                }
            }
        }
    }

    internal fun updateMapType() {
        // Needs mGoogleMap, so call it only after onMapReady; MAP_TYPE defaults to 1 when unset.
        // Types 1 and 2 both use the normal layer with a different raw style and highlight their
        // own icon. Type 3 switches to hybrid and highlights the satellite icon. Any other value
        // also sets hybrid but leaves the icons as they were.
        when (AppPreferences.getInstance().getInt("MAP_TYPE", 1)) {
            1 -> {
                binding.mapTypeNightIcon.setImageResource(
                    com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.ic_map_night
                )
                binding.mapTypeSatelliteIcon.setImageResource(
                    com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.ic_map_satelite
                )
                binding.mapTypeDefaultIcon.setImageResource(
                    com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.ic_map_default_selected
                )
                mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                mGoogleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.raw.stye_standard
                    )
                )
            }

            2 -> {
                mGoogleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                binding.mapTypeNightIcon.setImageResource(
                    com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.ic_map_night_selected
                )
                binding.mapTypeSatelliteIcon.setImageResource(
                    com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.ic_map_satelite
                )
                binding.mapTypeDefaultIcon.setImageResource(
                    com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.ic_map_default
                )
                mGoogleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        requireContext(),
                        com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.raw.stye_json
                    )
                )
            }

            3 -> {
                binding.mapTypeNightIcon.setImageResource(
                    com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.ic_map_night
                )
                binding.mapTypeSatelliteIcon.setImageResource(
                    com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.ic_map_satelite_selected
                )
                binding.mapTypeDefaultIcon.setImageResource(
                    com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R.drawable.ic_map_default
                )
                mGoogleMap.mapType =
                    GoogleMap.MAP_TYPE_HYBRID
            }

            else -> mGoogleMap.mapType = GoogleMap.MAP_TYPE_HYBRID
        }
    }


    fun startLocationUpdates() {

        Log.d("IS_LOCATION_MANUUAL", "callLocationUpdate MOved: here 4")
        // Either fine or coarse permission is enough. Fixes go to locationCallback on the main
        // looper, so its work runs on the UI thread.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest, locationCallback, Looper.getMainLooper()
            )
        } else {
            // Request permissions if not granted
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 200
                )
            }
        }
    }


    fun updateControlVisibility() {
        // Same end state as the close icon: panel hidden, open icon shown, close icon hidden.
        binding.mapTypeLayout.setVisibility(View.GONE)
        binding.mapTypeIcon.setVisibility(View.VISIBLE)
        binding.mapTypeCloseIcon.setVisibility(View.GONE)
    }


}
