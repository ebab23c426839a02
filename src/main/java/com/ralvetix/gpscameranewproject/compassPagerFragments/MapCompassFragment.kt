/*
 * Shows a Google Map page for the compass pager and centres it on the location held by the
 * activity-scoped LocationViewModel. The MapView is created in onCreateView, and the fragment's
 * lifecycle callbacks are forwarded to it by hand, as MapView requires. The map itself arrives
 * asynchronously in onMapReady. Location updates and map readiness can come in either order, so
 * each update is stored in latLong, and the camera moves when both are present.
 */
package com.ralvetix.gpscameranewproject.compassPagerFragments

import android.Manifest
import android.content.pm.PackageManager
import app.files.LocationData as Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvetix.gpscameranewproject.databinding.FragmentMapCompassBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import app.core.AppGlobals
import app.core.AnalyticsHelper
import app.location.LocationViewModel
import androidx.core.content.ContextCompat as PermissionChecker
import androidx.core.app.ActivityCompat as PermissionRequester

class MapCompassFragment : Fragment(), OnMapReadyCallback {

    private val binding by lazy { FragmentMapCompassBinding.inflate(layoutInflater) }
    private val viewModel: LocationViewModel by activityViewModels()

    /**
     * Stays null until onCreateView, and every forwarding call uses ?., so callbacks that arrive
     * earlier do nothing.
     */
    private var mapView: MapView? = null
    /**
     * Set only in onMapReady; onUpdateLatLang checks isInitialized before using it.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * The latest location from the view model; onMapReady reads it when the map becomes ready
     * after the first update.
     */
    var latLong: LatLng? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.apply {

            this@MapCompassFragment.mapView = binding.mapView
            this@MapCompassFragment.mapView?.let {
                // The MapView's onCreate has to receive the saved state before getMapAsync, which
                // later hands the map to onMapReady.
                it.onCreate(savedInstanceState)
                it.getMapAsync(this@MapCompassFragment)
            }

            val overlayView = binding.overlayView
            // Raising the overlay makes it draw above the map; the two branches differ only in
            // their log message.
            overlayView.bringToFront()

            if (overlayView.visibility == View.VISIBLE) {
                Log.d("MapFragment", "Overlay is visible")
            } else {
                overlayView.bringToFront()
                Log.d("MapFragment", "Overlay is not visible")
            }

            if (AppGlobals.locationReady) {
                AnalyticsHelper.logScreenView("Qibla_Map_Compass_Screen")
            }else {
                AnalyticsHelper.logScreenView("Digital_Map_Compass_Screen")
            }

        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapView?.onLowMemory()
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        // Either fine or coarse location enables the my-location layer. Without both, it requests
        // fine location with code 1 and returns, which skips the zoom controls and the initial
        // camera move for this map.
        if (PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            PermissionChecker.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.isMyLocationEnabled = true
        } else {
            PermissionRequester.requestPermissions(requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            return
        }

        googleMap.uiSettings.isZoomControlsEnabled = true

        latLong?.let {
            // Zoom level 10 shows roughly a city-wide area around the point.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 10f))
        }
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

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    /**
     * Forwarding the bundle lets MapView put its own state into it, which it reads back in its
     * onCreate on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so updates stop at onDestroyView.
        viewModel.currentLocation
            .observe(viewLifecycleOwner, ::onUpdateLatLang)
    }

    private fun onUpdateLatLang(model: Location) {

            // Each update overwrites latLong. For example, an update of (51.5, -0.1) that arrives
            // before the map is only stored, and onMapReady later animates there at zoom 10; once
            // the map is ready, updates move the camera at once.
            latLong = LatLng(model.latitude,model.longitude)
            if (::googleMap.isInitialized) latLong?.let {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 10f))
            }
        }
}
