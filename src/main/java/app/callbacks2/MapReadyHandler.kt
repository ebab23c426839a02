/*
 * Connects a freshly loaded Google map to one of two fragments, chosen by screen. A value of 0
 * casts fragment to LiveEarthMapFragment and any other value casts it to RouteFinderFragment, so a
 * fragment of the other type throws ClassCastException. The map is stored on the fragment first,
 * and then listeners and LiveData observers bound to its view lifecycle are attached.
 */
package app.callbacks2

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import com.ralvetix.gpscameranewproject.fragments.RouteFinderFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

class MapReadyHandler(val fragment: Fragment, val screen:Int) : OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        when(screen) {
            0 -> {
                val fr = fragment as LiveEarthMapFragment
                // Store the map before attaching listeners and observers, because they read
                // fr.googleMap.
                fr.googleMap = googleMap
                // Move and idle events get two separate LiveEarthMapListener instances, so they
                // share no listener instance.
                fr.googleMap.setOnCameraMoveListener(LiveEarthMapListener(fr))
                fr.googleMap.setOnCameraIdleListener(LiveEarthMapListener(fr))
                fr.getViewModel().fromPlace.observe(
                    fr.viewLifecycleOwner,
                    Observer(LiveEarthMapCallback(fr, 1)::invoke)
                )
            }
            else -> {
                val fr = fragment as RouteFinderFragment
                fr.googleMap = googleMap
                // The three observers differ only in the number given to RouteFinderCallback: 1
                // for fromPlace, 2 for viaPlace, 3 for toPlace.
                fr.viewModel.fromPlace.observe(
                    fr.viewLifecycleOwner,
                    Observer(RouteFinderCallback(fr, 1)::invoke)
                )
                fr.viewModel.viaPlace.observe(
                    fr.viewLifecycleOwner,
                    Observer(RouteFinderCallback(fr, 2)::invoke)
                )
                fr.viewModel.toPlace.observe(
                    fr.viewLifecycleOwner,
                    Observer(RouteFinderCallback(fr, 3)::invoke)
                )
                fr.googleMap.setOnMapClickListener(RouteFinderMapListener(fr))
            }
        }
    }
}
