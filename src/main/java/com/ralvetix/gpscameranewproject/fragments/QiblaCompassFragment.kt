/*
 * Shows the angle between the device's heading and the bearing to a fixed target location, drawn
 * as a compass dial with text, above a tabbed view pager and a bottom banner ad. Accelerometer and
 * magnetic-field events arrive in onSensorChanged. There they are combined with the newest fused
 * location that locationCallback stores, and the result turns the dial and arrow and sets the text
 * and tint. Sensor listeners and location updates start in onResume and stop in onPause. Nothing
 * is drawn until the first location has arrived. The selected tab is kept in
 * AppState.currentFragmentIndex, and onResume reopens that page.
 */
package com.ralvetix.gpscameranewproject.fragments

import utils.AppUtils
import banner.BannerAds
import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import adconfig.AdPosition as BannerTypes
import com.ralvetix.gpscameranewproject.CompassView.Compass
import com.ralvetix.gpscameranewproject.databinding.FragmentQiblaCompassBinding
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import consent.ConsentManager
import ui.SystemBarUtils as ScopeUtils
import utils.AnalyticsLogger
import utils.AppState
import viewmodel.AdsViewModel
import app.core.AppGlobals

class QiblaCompassFragment : Fragment(), SensorEventListener {

    /**
     * The lazy value lives as long as the fragment object, so each onCreateView call returns the
     * same view hierarchy. The first access must come after attach, because it needs
     * layoutInflater.
     */
    internal val binding by lazy { FragmentQiblaCompassBinding.inflate(layoutInflater) }
    lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: TabLayout
    private lateinit var compassView: Compass
    private lateinit var sensorManager: SensorManager
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    /**
     * Each field is replaced by the event's value array whenever an event of that type is
     * accepted, and stays all zeros until the first one arrives.
     */
    private var accelerometerValues = FloatArray(3)
    private var geomagneticValues = FloatArray(3)
    /**
     * Events that come less than this many milliseconds after the last accepted event are dropped,
     * whichever sensor sent them.
     */
    private val minUpdateIntervalMillis = 120
    private var lastUpdateTime: Long = 0
    internal val viewModel by activityViewModels<AdsViewModel>()
    /**
     * Titles are looked up by tab position, so the pager can show at most three titled pages
     * without indexing past the array.
     */
    private val tabTitles = arrayOf("Camera", "Compass", "Map")
    /**
     * Lazy, so requireActivity is only called on first use, after the fragment is attached.
     */
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }


    /**
     * A fixed target for bearingTo; only its coordinates are used, so the provider string stays
     * empty.
     */
    private val kaabaLocation = Location("").apply {
        latitude = 21.422487
        longitude = 39.826206
    }
    /**
     * Holds latitude and longitude 0,0 until the first location result arrives; no bearing is
     * shown before then.
     */
    private val deviceLocation = Location("")
    /**
     * Set once by locationCallback and never cleared; onSensorChanged draws nothing while it is
     * false.
     */
    private var hasDeviceLocation = false


    /**
     * Lazy, so the same callback object goes to requestLocationUpdates and removeLocationUpdates,
     * which match registrations by instance.
     */
    private val locationCallback by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                val location = locationResult.lastLocation
                if (location != null) {
                    // Only the coordinates are copied into the existing object, because bearingTo
                    // needs nothing else.
                    deviceLocation.apply {
                        latitude = location.latitude
                        longitude = location.longitude
                    }
                    hasDeviceLocation = true
                } else {
                    Log.d("LocationUpdateTracking", "Location not found.")
                }
            }
        }
    }


    /**
     * Asks for high-accuracy fixes about every 10 s and accepts them no more often than every 2 s.
     */
    private val locationRequest by lazy {
        LocationRequest.create().apply {
            interval = 10_000
            fastestInterval = 2_000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    fun showBannerAd() {
        BannerAds.loadBanner(
            requireActivity(),
            binding.adsView,
            "Qibla_Compass_Style_Scr",
            BannerTypes.BOTTOM,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        AppGlobals.locationReady = true
        viewPager = binding.viewPager
        tabLayout = binding.tablayout

        ScopeUtils.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)
        binding.icBack.setOnClickListener(app.callbacks2.QiblaClickListener(this, 0))
        compassView = binding.compassView
        // getDefaultSensor returns null on devices without that sensor; onResume then skips
        // registering it.
        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Without an orientation sensor the consent flow runs once before the banner is shown
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION) == null) {
            if (!AppState.isShowLoadingSplash) {
                // The flag is set before the consent update, so views created later in the same
                // process show the banner at once. Here the banner waits for the consent callback.
                AppState.isShowLoadingSplash = true
                ConsentManager.updateConsent(requireContext()) {
                    showBannerAd()
                }
            } else {
                showBannerAd()
            }
        } else {
            showBannerAd()
        }

        val adapter = app.callbacks2.CompassPagerAdapter(this, 1)
        viewPager.adapter = adapter

        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        // Saves the selected position so onResume can return to the same page.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                AppState.currentFragmentIndex = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.changeBtn.setOnClickListener(app.callbacks2.QiblaClickListener(this, 1))

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onPause() {
        super.onPause()
        // Unregisters this listener from every sensor it was registered for, pairing with the two
        // registrations in onResume.
        sensorManager.unregisterListener(this)
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun onResume() {
        super.onResume()
        if (viewPager.adapter == null) {
            val adapter = app.callbacks2.CompassPagerAdapter(this, 1)
            viewPager.adapter = adapter
        }
        // Passing false jumps to the stored page with no scroll animation.
        viewPager.setCurrentItem(AppState.currentFragmentIndex, false)
        // Only sensors that exist are registered. The UI delivery rate is thinned further by the
        // 120 ms throttle.
        accelerometer?.also { accelerometerSensor ->
            sensorManager.registerListener(
                this,
                accelerometerSensor,
                SensorManager.SENSOR_DELAY_UI
            )
        }
        magnetometer?.also { magnetometerSensor ->
            sensorManager.registerListener(
                this,
                magnetometerSensor,
                SensorManager.SENSOR_DELAY_UI
            )
        }

        // Runs only with location permission. Updates go to the main looper, the thread where
        // onSensorChanged reads deviceLocation.
        if (AppUtils.hasLocationPermission(requireContext())) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Each accepted event refreshes one sensor's stored values; the dial only updates once a
     * location has arrived and getRotationMatrix can build a matrix from the two latest readings.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        // Example: if the last accepted event was at 1000 ms, an event at 1100 gives 100 < 120 and
        // is dropped, while one at 1130 is accepted.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastUpdateTime < minUpdateIntervalMillis) {
            return
        }
        lastUpdateTime = currentTime
        if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            accelerometerValues = event.values
        } else if (event?.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagneticValues = event.values
        }
        // getRotationMatrix fills both 9-element arrays and returns false when the current
        // readings cannot produce a matrix, so nothing is drawn for that event.
        val R = FloatArray(9)
        val I = FloatArray(9)
        if (hasDeviceLocation && SensorManager.getRotationMatrix(R, I, accelerometerValues, geomagneticValues)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(R, orientation)
            // The first value from getOrientation is the azimuth in radians, from -π to π. In
            // degrees that is -180..180, which the next line shifts into 0..360 before
            // subtracting.
            val azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            val bearingToKaaba = deviceLocation.bearingTo(kaabaLocation)
            // Angle from the device heading to the target. Example: bearing 60, azimuth -30 →
            // heading 330 → ((60 - 330) % 360 + 360) % 360 = 90.
            val qiblaDirection = ((bearingToKaaba - (azimuth + 360) % 360) % 360 + 360) % 360
            // Each label covers a 45° sector. Where two ranges share an edge, the first branch
            // wins, so 22.5 gives "N" and 90 gives "E".
            val compassDirection = when (((qiblaDirection + 360) % 360).toDouble()) {
                in 0.0..22.5 -> "N"
                in 22.5..67.5 -> "NE"
                in 67.5..112.5 -> "E"
                in 112.5..157.5 -> "SE"
                in 157.5..202.5 -> "S"
                in 202.5..247.5 -> "SW"
                in 247.5..292.5 -> "W"
                in 292.5..337.5 -> "NW"
                in 337.5..360.0 -> "N"
                else -> "Unknown"
            }
            // Example: 90 gives "90° E"; the format uses the default locale.
            val qiblaText = String.format("%.0f° %s", qiblaDirection, compassDirection)
            binding.degreeTv.text = qiblaText
            // Black text and tint on pager page 1, white on every other page.
            if (viewPager.currentItem == 1) {
                binding.degreeTv.setTextColor(Color.parseColor("#000000"))
                binding.latitude.setTextColor(Color.parseColor("#000000"))
                binding.longitude.setTextColor(Color.parseColor("#000000"))
                compassView.applyTint(Color.parseColor("#000000"), true)
            } else {
                binding.degreeTv.setTextColor(Color.parseColor("#FFFFFF"))
                binding.latitude.setTextColor(Color.parseColor("#FFFFFF"))
                binding.longitude.setTextColor(Color.parseColor("#FFFFFF"))
                compassView.applyTint(Color.parseColor("#FFFFFF"), false)
            }
            // The dial and the arrow both take the relative angle; invalidate redraws the dial
            // with the new value.
            compassView.azimuth = qiblaDirection
            compassView.invalidate()
            binding.direction.rotation = qiblaDirection
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsLogger.logScreenEvent("Qibla_Campass_Scr")

        // Asks for location updates here as well as in onResume, using the same callback object.
        if (AppUtils.hasLocationPermission(requireContext())) {
            fusedLocationClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        }

        // The observer is tied to the view's lifecycle, and every emission with no interstitial
        // loaded starts a new request for one.
        viewModel.adsState.observe(viewLifecycleOwner) {
            if (it.interstitialAd == null) {
                viewModel.getInterstitialAds(requireContext(), "QIBLA_Compass_Camera_Inter", null)
            }
        }
    }
}
