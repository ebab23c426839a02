/*
 * Drives a compass screen that turns accelerometer and magnetometer readings into a heading, and
 * also follows the device location. Sensors are registered in onResume and released in onPause.
 * Location updates are started from onViewCreated, onResume and the settings check, and stopped in
 * onPause and onDestroy. Each accepted sensor event replaces the stored gravity or geomagnetic
 * vector and rebuilds the rotation matrix. It then writes a rounded heading with a compass letter
 * to degreeTv and to the Compass view. Text colour and compass tint switch between black and white
 * depending on which ViewPager page is current.
 */
package com.ralvetix.gpscameranewproject.fragments

import android.content.Context
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.core.AnalyticsHelper
import app.core.AppGlobals
import app.core.DialogUtils
import app.location.LocationViewModel
import app.background.PermissionUtils
import app.callbacks2.CompassLocationLambda as DigitalCompassCallback
import app.callbacks2.DigitalCompassClickListener
import app.callbacks2.DigitalCompassLazyProvider
import app.callbacks2.DigitalCompassTabListener
import app.callbacks2.CompassPagerAdapter as FragmentOwnerFactory
import app.compose.AdUtils
import app.compose.FactoryLambda
import support.FactoryLambdaSupport
import listeners.SwitchSuccessListener
import app.observer.FunctionObserver
import ui.SystemBarUtils as DispatchLambda2
import com.ralvetix.gpscameranewproject.CompassView.Compass
import com.ralvetix.gpscameranewproject.databinding.FragmentCompassViewBinding
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class DigitalCompassFragment : Fragment(), SensorEventListener {

    /**
     * Built on first access and then reused, so every lifecycle method below reads the same view
     * binding.
     */
    val binding: FragmentCompassViewBinding by lazy(DigitalCompassLazyProvider(this, 0)) as Lazy<FragmentCompassViewBinding>
    val secondaryLazy = lazy(DigitalCompassLazyProvider(this,1)) as Lazy<androidx.navigation.NavController>

    lateinit var viewPager: ViewPager2
    lateinit var tabLayout: TabLayout
    lateinit var compassView: Compass
    lateinit var sensorManager: SensorManager
    var accelerometer: Sensor? = null
    var magnetometer: Sensor? = null
    var lastUpdateTime: Long = 0
    /**
     * Minimum gap in milliseconds between two processed sensor events; onSensorChanged enforces
     * it.
     */
    val sensorIntervalMs = 120
    val tabTitles = arrayOf("Camera", "Compass", "Map")

    /**
     * Latest accelerometer and magnetometer vectors. Each event replaces only the array of its own
     * sensor type, so the rotation matrix mixes the newest reading of one sensor with the last
     * known reading of the other.
     */
    var gravity = FloatArray(3)
    var geomagnetic = FloatArray(3)

    val viewModel: LocationViewModel by activityViewModels()

    val fusedLocationClient: FusedLocationProviderClient by lazy(DigitalCompassLazyProvider(this,2)) as Lazy<FusedLocationProviderClient>

    val locationCallback: LocationCallback by lazy(DigitalCompassLazyProvider(this,3)) as Lazy<LocationCallback>

    val locationRequest: LocationRequest by lazy(FactoryLambda.LOCATION_REQUEST_1) as Lazy<LocationRequest>

    /**
     * Returns without doing anything when location permission is missing. Otherwise the lazily
     * built request delivers its callbacks on the main thread.
     */
    fun startLocationUpdates() {
        if (!PermissionUtils.hasLocationPermission(requireContext())) return

        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Removes the location callback once more at destruction, in addition to the removal in
     * onPause.
     */
    override fun onDestroy() {
        super.onDestroy()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    /**
     * There are three outcomes. Without location permission, all location work is skipped. With
     * permission but location turned off, the Play Services settings client is asked whether a
     * request with a 10 s interval, 5 s fastest interval and high accuracy can be met, and success
     * and failure listeners are attached. With permission and location on, updates start directly.
     * The banner ad is loaded in all three cases.
     */
    fun checkLocationSettings3() {
        if(PermissionUtils.hasLocationPermission(requireContext())) {
            if (!PermissionUtils.isLocationEnabled(requireContext())) {
                val activity = requireActivity()
                // This local request is used only for the settings check and shadows the
                // locationRequest field used for the actual updates.
                val locationRequest = LocationRequest.create().apply {
                    interval = 10000
                    fastestInterval = 5000
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }

                val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true)

                val settingsClient = LocationServices.getSettingsClient(activity)
                val task = settingsClient.checkLocationSettings(builder.build())

                val listener = DigitalCompassCallback(this, 0)
                task.addOnSuccessListener(
                    SwitchSuccessListener(
                        3,
                        listener
                    )
                )
                task.addOnFailureListener(
                    com.google.firebase.perf.config.a_2(
                        activity,
                        2
                    )
                )
            } else {
                startLocationUpdates()
            }
        }

        binding.adsView.p(lifecycle)
        AdUtils.loadBannerAd(binding.adsView, "digitalcompassscr_bottom")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AnalyticsHelper.logActionEvent("screen", "Digitalcomscr_View")


        // Reset each time the view is built.
        AppGlobals.locationReady = false


        viewPager = binding.viewPager
        tabLayout = binding.tablayout


        binding.icBack.setOnClickListener(
            DigitalCompassClickListener(
                this,
                0
            )
        )
        DispatchLambda2.setStatusBarColor(Color.parseColor("#FFFFFF"), this, true)

        compassView = binding.compassView


        sensorManager = requireActivity().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)


        // Devices without an orientation sensor show the unsupported dialog once per process,
        // guarded by AppGlobals.sensorDialogShown. On that first time checkLocationSettings3 is
        // not called here; later visits call it as usual.
        val hasCompass = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION)
        if (hasCompass == null) {
            if (!AppGlobals.sensorDialogShown) {
                AppGlobals.sensorDialogShown = true
                DialogUtils.showCompassNotSupportedDialog(requireContext(),DigitalCompassCallback(this, 1))
            }else{
                checkLocationSettings3()
            }
        } else {
            checkLocationSettings3()
        }

        val adapter = FragmentOwnerFactory(this, 0)
        viewPager.adapter = adapter


        TabLayoutMediator(tabLayout, viewPager, FactoryLambdaSupport(this,16)).attach()
        tabLayout.addOnTabSelectedListener(
            DigitalCompassTabListener(this)
        )
        binding.changeBtn.setOnClickListener(
            DigitalCompassClickListener(
                this,
                1
            )
        )


        return binding.root
    }


    /**
     * Unregisters this listener from every sensor and stops location updates, pairing with the
     * registrations made in onResume.
     */
    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
        fusedLocationClient.removeLocationUpdates(locationCallback)

    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the pager adapter if it was cleared, then jumps without animation to the page
        // index kept in AppGlobals.version.
        if (viewPager.adapter == null) {
            val adapter = FragmentOwnerFactory(this, 0)
            viewPager.adapter = adapter
        }
        viewPager.setCurrentItem(AppGlobals.version, false)
        // A sensor that the device lacks is null and is simply not registered.
        accelerometer?.also {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
        magnetometer?.also {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }
        startLocationUpdates()

        AdUtils.resumeBannerAd(binding.adsView, null)
    }

    override fun onSensorChanged(event: SensorEvent?) {

        // Events arriving less than sensorIntervalMs after the last processed one are dropped,
        // whatever their sensor type. For example, if the last event was processed at 1000 ms, one
        // at 1100 ms is ignored and one at 1120 ms is processed.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastUpdateTime < sensorIntervalMs) return
        lastUpdateTime = currentTime

        if (event?.sensor?.type == Sensor.TYPE_ACCELEROMETER) {
            gravity = event.values
        } else if (event?.sensor?.type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values
        }

        val R = FloatArray(9)
        val I = FloatArray(9)
        // When getRotationMatrix returns false because the two vectors can't produce a matrix,
        // nothing is redrawn for this event.
        if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(R, orientation)
            // getOrientation gives azimuth in radians, roughly -180° to 180° once converted.
            // Adding 360 and taking the remainder maps it onto 0 to 360, so -90° becomes 270° and
            // is shown as "270° W".
            val azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
            val degree = (azimuth + 360) % 360

            val degreeWithLetter = ((degree + 360) % 360).toDouble()
            // Each letter covers a 45° sector centred on its direction. A boundary value matches
            // the first listed range, so 22.5 gives N and 67.5 gives NE, and the last range wraps
            // values near 360 back to N.
            val direction = when (degreeWithLetter) {
                in 0.0..22.5 -> "N"
                in 22.5..67.5 -> "NE"
                in 67.5..112.5 -> "E"
                in 112.5..157.5 -> "SE"
                in 157.5..202.5 -> "S"
                in 202.5..247.5 -> "SW"
                in 247.5..292.5 -> "W"
                in 292.5..337.5 -> "NW"
                in 337.5..360.0 -> "N" // Again, 360° is North
                else -> "Unknown"
            }

            val degreeWithLetter2 = String.format("%.0f° %s", degree, direction)

            binding.degreeTv.text = "$degreeWithLetter2"

            // Page index 1 gets black text and a black compass tint; every other page gets white.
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

            // Stores the heading on the compass view and requests a redraw.
            compassView.azimuth = degree
            compassView.invalidate()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        startLocationUpdates()
        // The observer is bound to the view lifecycle, so location values stop reaching it once
        // the view is destroyed.
        viewModel.currentLocation.observe(viewLifecycleOwner,FunctionObserver(6, DigitalCompassCallback(this, 2)));
    }
}
