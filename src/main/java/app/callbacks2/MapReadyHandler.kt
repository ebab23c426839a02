package app.callbacks2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import com.ralvetix.gpscameranewproject.fragments.RouteFinderFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * screen 0 means the fragment must be a LiveEarthMapFragment. Any other value casts it to
 * RouteFinderFragment, so a mismatched fragment and screen throws ClassCastException when the map
 * becomes ready.
 */
class MapReadyHandler(val fragment: Fragment, val screen:Int) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        when(screen) {
            0 -> {
                val fr = fragment as LiveEarthMapFragment
                // Store the map before attaching listeners and observers, because they read
                // fr.mGoogleMap.
                fr.mGoogleMap = googleMap
                fr.mGoogleMap.setOnCameraMoveListener(LiveEarthMapListener(fr))
                fr.mGoogleMap.setOnCameraIdleListener(LiveEarthMapListener(fr))
                // Observers are tied to the view lifecycle, so they stop when the fragment's view
                // is destroyed.
                fr.viewModel.locationLiveData.observe(
                    fr.viewLifecycleOwner,
                    Observer(LiveEarthMapCallback(fr, 1))
                )
            }
            else -> {
                val fr = fragment as RouteFinderFragment
                fr.mGoogleMap = googleMap
                fr.viewModel.startPlace.observe(
                    fr.viewLifecycleOwner,
                    Observer(RouteFinderCallback(fr, 1))
                )
                fr.viewModel.destinationPlace.observe(
                    fr.viewLifecycleOwner,
                    Observer(RouteFinderCallback(fr, 2))
                )
                fr.viewModel.currentPlace.observe(
                    fr.viewLifecycleOwner,
                    Observer(RouteFinderCallback(fr, 3))
                )
                fr.mGoogleMap.setOnMapClickListener(RouteMapClickListener(fr))
            }
        }
    }
}
