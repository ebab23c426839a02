/*
 * Runs the photo editor: it shows the chosen image, overlays a stamp layout picked by index and
 * keeps the stamp filled from location fixes, weather and a map snapshot. onCreateView reads
 * "cropPath", sets up the tab pager, map view, ads and the LocationViewModel observer.
 * onViewCreated starts fused location updates on the main looper and observes the selected stamp
 * position. Both view models are scoped to the activity, so their state outlives this fragment.
 * The MapView gets each lifecycle step forwarded by hand, and location updates stop in
 * onDestroyView.
 */
package com.ralvetix.gpscameranewproject.fragments.stamps

import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextClock
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.compose.AdUtils
import app.core.AnalyticsHelper
import app.gallery.TabPageChangeListener
import app.gallery3.TabPagerAdapter
import ads.interstitial.InterstitialAdManager
import app.location.LocationViewModel
import app.weldania.LocationResultCallback
import app.weldania.LocationUpdateHandler
import app.weldania.MapSnapshotCallback
import app.weldania.WeldaNiaClickListener
import app.weldania.StampLayoutCollector
import app.weldania.StampViewModel
import com.ralvetix.gpscameranewproject.databinding.FragmentWeldaNiaBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.AppPreferences
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WeldaNiaFragment : Fragment(), OnMapReadyCallback {
    internal val binding: FragmentWeldaNiaBinding by lazy {
        FragmentWeldaNiaBinding.inflate(layoutInflater)
    }
    /**
     * Read once from the arguments in onCreateView; when null, no image is loaded.
     */
    private var cropPath: String? = null
    /**
     * A single lazy instance, so the remove-then-add in onCreateView always removes the same
     * listener it added before and the pager never holds two.
     */
    private val pageChangeListener by lazy { TabPageChangeListener(this, 1) }
    /**
     * Makes MapView.onCreate and getMapAsync run once per fragment instance even if onCreateView
     * repeats; onDestroy forwards to the map only when this is set.
     */
    private var mapViewCreated = false
    /**
     * Coroutine writing stamp state into the current stamp's views; cancelled before each new
     * stamp starts its own.
     */
    private var stampCollector: Job? = null
    internal val viewModel: LocationViewModel by activityViewModels()
    internal val stampViewModel: StampViewModel by activityViewModels()
    internal lateinit var interAd: InterstitialAdManager

    /**
     * Swaps the watermark container's content for the stamp design at index and wires that
     * design's fields to live state. Indexes 1 to 15 pick stamp_design_01 to 15; any other value,
     * 0 included, falls back to stamp_design_01. It uses binding, requireContext and the view
     * lifecycle, so it must run while the view exists.
     */
    fun inflateStamp(index: Int) {
        val layoutId = layoutMap[index] ?: R.layout.stamp_design_01
        val inflater = LayoutInflater.from(binding.root.context)

        val parentLayout: ViewGroup = binding.watermark
        val stampLayout = binding.incStampLayout

        // Drops the earlier stamp, so only one stamp is ever inside the watermark.
        parentLayout.removeAllViews()

        val view = LayoutInflater.from(requireContext())
            .inflate(layoutId, parentLayout, false)
            .apply {
                id = R.id.incStampLayout
            }

        parentLayout.addView(view)
        // These lookups search only the new stamp, so every design must hold all of these ids; a
        // missing TextView returns null and the text assignments below throw.
        val locationAddressLine = view.findViewById<TextView>(R.id.location_address_line)
        val longitude = view.findViewById<TextView>(R.id.longitude)
        val lon = view.findViewById<TextView>(R.id.lon)
        val latitude = view.findViewById<TextView>(R.id.latitude)
        val lat = view.findViewById<TextView>(R.id.lat)

        val temperature = view.findViewById<TextView>(R.id.temprature)
        val temperatureIcon = view.findViewById<ImageView>(R.id.tempratureicon)

        val dateTextIcon = view.findViewById<ImageView>(R.id.date_text)
        val dateField = view.findViewById<TextView>(R.id.date)

        val mapFragment = view.findViewById<MapView>(R.id.map)

        val timeTextIcon = view.findViewById<ImageView>(R.id.time_text)
        val timeField = view.findViewById<TextClock>(R.id.time)
        val mapIv = view.findViewById<RoundedImageView>(R.id.map_iv)

        val tvCity = view.findViewById<TextView>(R.id.tvCity)

        // launch returns at once, so the weather read a few lines below may still be the value
        // from before this fetch.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.fetchWeather()
        }

        mapIv.visibility = View.VISIBLE
        mapFragment.visibility = View.VISIBLE

        mapFragment.visibility = View.VISIBLE

        // A delayed call can land after the view is gone; then no observer is added.
        viewLifecycleOwnerLiveData.value?.let { owner ->
            stampViewModel.mapSnapshot.removeObservers(owner)
            // Clearing first keeps repeated inflateStamp calls from stacking observers that write
            // into views of stamps already removed.
            stampViewModel.mapSnapshot.observe(owner) { snapshot ->
                mapIv.setImageBitmap(snapshot)
                Log.d("SnapshotTracking", "onViewCreated: snapshot $snapshot")
            }
        }

        // Labels and icons are set once. The texts follow the stamp state, which the location
        // callback fills from each fix: address, coordinates, weather, the date in the template's
        // format and the city.
        lon.text = "Longitude: "
        lat.text = "Latitude: "
        val weather = viewModel.weather
        // The icon is loaded from whatever weather the view model holds right now.
        Glide.with(this@WeldaNiaFragment).load(weather?.icon).into(temperatureIcon)
        dateTextIcon.setImageResource(R.drawable.ic_weather)
        timeTextIcon.setImageResource(R.drawable.ic_press_time)
        // Only the current stamp's views are kept up to date.
        stampCollector?.cancel()
        // Runs in the fragment's lifecycleScope, so it ends either on the cancel above or when the
        // fragment is destroyed.
        stampCollector = lifecycleScope.launch {
            StampLayoutCollector(
                this@WeldaNiaFragment, locationAddressLine, lat, latitude, lon, longitude,
                temperature, temperatureIcon, dateTextIcon, dateField, timeTextIcon, timeField, tvCity
            ).collectStamps()
        }
        Log.d("StampFragmentTracking", "onViewCreated: lat ==> ${this.latitude}")
        Log.d("StampFragmentTracking", "onViewCreated: long ==> ${this.longitude}")
    }

    private val layoutMap = mapOf(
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AnalyticsHelper.logScreenView("PhotoEditorscr_View")
        AnalyticsHelper.logActionEvent("screen", "PhotoEditorscr_View")
        cropPath = arguments?.getString("cropPath")
        binding.pvWeldaNia.adapter = TabPagerAdapter(childFragmentManager, 1)
        binding.pvWeldaNia.offscreenPageLimit = 2
        binding.pvWeldaNia.removeOnPageChangeListener(pageChangeListener)
        binding.pvWeldaNia.addOnPageChangeListener(pageChangeListener)

        // The four click targets share WeldaNiaClickListener and are told apart by 0 to 3; the
        // done button, 3, is wired in onViewCreated.
        binding.templateHighlightView.setOnClickListener(
                WeldaNiaClickListener(this, 0)
        )

        binding.customHighlightView.setOnClickListener(
                WeldaNiaClickListener(this, 1)
        )

        binding.mapHighlightView.setOnClickListener(
                WeldaNiaClickListener(this, 2)
        )

        val incStampLayoutBinding = binding.incStampLayout
        cropPath?.let { path ->
           Glide.with(requireActivity())
                    .load(path)
                    .placeholder(R.drawable.ic_gallery_db1)  // Placeholder image
                    .into(binding.ivSelectedImage)
        }

        // Initialize the MapView
        val mapView = incStampLayoutBinding.map
        if (!mapViewCreated) {
            // The saved state reaches the MapView only the first time, since the flag skips later
            // calls.
            mapView.onCreate(savedInstanceState)
            mapView.getMapAsync(this)
            mapViewCreated = true
        }


        binding.bannerView.p(lifecycle)
        AdUtils.loadBanner(binding.bannerView,"photoeditorscr_bottom")

        // A new manager each time onCreateView runs, bound to the fragment lifecycle rather than
        // the view's.
        interAd = InterstitialAdManager().apply {
            observeLifecycle(lifecycle)
        }

        AdUtils.setupInterAd("photoeditorscr_done_click", interAd) { }

        // Bound to viewLifecycleOwner, so the handler stops with the view and is added again when
        // the view is rebuilt.
        viewModel.locationData.observe(viewLifecycleOwner, Observer(
         LocationUpdateHandler(this, 1))
        )

        return binding.root
    }

    /**
     * Fixed coordinates; onMapReady places the first marker and camera here and inflateStamp logs
     * them, and location fixes never change them.
     */
    private val latitude = 36.7783
    private val longitude = 119.4179

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs location permission granted beforehand, or the call throws SecurityException; it
        // is paired with removeLocationUpdates in onDestroyView, so each view has one
        // subscription.
        fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
        )
        // The same handler class as the locationData observer, selected by 2 instead of 1.
        stampViewModel.selectedPosition.observe(
            viewLifecycleOwner, Observer(
         LocationUpdateHandler(this, 2))
        )

        binding.doneBtn.setOnClickListener(
                WeldaNiaClickListener(this, 3)
        )
    }

    override fun onStart() {
        super.onStart()
        // MapView does not follow the fragment lifecycle on its own; start and resume are
        // forwarded after super, pause and stop before it.
        binding.incStampLayout.map.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.incStampLayout.map.onResume()
    }

    override fun onPause() {
        binding.incStampLayout.map.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.incStampLayout.map.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        // Undoes the request made in onViewCreated, so rebuilding the view never leaves a second
        // subscription running.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Forwards onDestroy only if onCreate was forwarded to the map.
        if (mapViewCreated) {
            binding.incStampLayout.map.onDestroy()
        }
        super.onDestroy()
    }

    internal lateinit var mMap: GoogleMap
    /**
     * Called once the async map is ready. It drops a marker at the fixed coordinates and keeps
     * zoom at level 13 or closer. The map type comes from the "mapNormal" preference: true or
     * missing gives normal, false gives satellite. MapSnapshotCallback runs after the map finishes
     * loading.
     */
    override fun onMapReady(map: GoogleMap) {
        Log.d("SnapshotTracking", "onMapReady: snapshot ")
        mMap = map
        val sydney = LatLng(latitude, longitude)
        mMap.addMarker(MarkerOptions().position(sydney))
        mMap.setMinZoomPreference(13.0f)
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))
        if (AppPreferences.getInstance().getBoolean("mapNormal", true)) {

            mMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        } else {
            mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE
        }
        mMap.setOnMapLoadedCallback(MapSnapshotCallback(this))
    }

    /**
     * Lazy, so requireActivity is first called from onViewCreated, when the fragment is attached.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(
            requireActivity()
        )
    }
    private val locationRequest: LocationRequest by lazy {

        // A 6000 ms interval with a 3000 ms floor: fixes come about every 6 s but never closer
        // than 3 s apart.
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 6000)
            .setMinUpdateIntervalMillis(3000)
            .build()
    }

    private val locationCallback: LocationCallback by lazy {
        LocationResultCallback(this)
    }

}
