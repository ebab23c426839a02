/*
 * One class serves RouteFinderFragment events, picked by the mode given at construction:
 * location-settings success, address strings for the plain, starting and destination inputs, a
 * back request, LocationData results, and a Boolean that controls the banner ad. Each mode casts
 * the Any? input to its expected type, so mode and argument must match. Address modes geocode
 * through getLatLngFromAddress and drop a titled marker via addMarkerAndMoveCamera. Modes 5 to 7
 * share applyPlaceResult, which switches on mode again.
 */
package app.callbacks2

import android.util.Log
import android.view.View
import app.compose.AdUtils
import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.RouteFinderFragment
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class RouteFinderCallback(
    private val fragment: RouteFinderFragment,
    private val mode: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {

        // Writes the destination text, then recomputes the show-route button from both fields
        // before geocoding. A null address leaves the text, button and map untouched.
        fun setDestination(address: String?, markerTitle: String) {
            if (address != null) {
                fragment.binding.destinationSearchTv.setText(address)
                if ((fragment.binding.destinationSearchTv.text != "") && (fragment.binding.startingSearchTv.text != "")){
                    fragment.binding.showRouteBtn.visibility = View.VISIBLE
                }else{
                    fragment.binding.showRouteBtn.visibility = View.GONE
                }
                val latLng = RouteFinderFragment.getLatLngFromAddress(fragment, address)
                if (latLng != null) {
                    RouteFinderFragment.addMarkerAndMoveCamera(fragment, latLng, address, markerTitle)
                }
            }
        }

        // This overload only places an "Address" marker and writes no text field. Kotlin resolves
        // it at compile time from the String? argument in mode 1.
        fun invoke(address: String?) {
            if (address != null) {
                val latLng = RouteFinderFragment.getLatLngFromAddress(fragment, address)
                if (latLng != null) {
                    RouteFinderFragment.addMarkerAndMoveCamera(fragment, latLng, address, "Address")
                }
            }
        }

        // Unlike setDestination, this does not recompute the show-route button's visibility.
        fun setStarting(address: String?, markerTitle: String) {
            if (address != null) {
                fragment.binding.startingSearchTv.setText(address)
                val latLng = RouteFinderFragment.getLatLngFromAddress(fragment, address)
                if (latLng != null) {
                    RouteFinderFragment.addMarkerAndMoveCamera(fragment, latLng, address, markerTitle)
                }
            }
        }

        // False hides the ad view through NavHelper. True shows it and loads a banner whose load
        // listener, SLOT_17_SILENT, logs nothing.
        fun invoke(noInternet: Boolean) {
            if (!noInternet) {
                navutil.NavHelper.hideView(fragment.binding.adsView)
            } else {
                fragment.binding.adsView.visibility = View.VISIBLE
                AdUtils.loadBannerAd(fragment.binding.adsView, SLOT_17_SILENT)
                fragment.binding.adsView.q = null
            }
        }

        fun applyPlaceResult(it: LocationData?) {
            when (mode) {
                5 -> {
                    // A null LocationData throws NullPointerException here in mode 5.
                    val cameraPosition = LatLng(it!!.latitude, it.longitude)
                    fragment.currentLocation = cameraPosition
                    val local = fragment.googleMap
                    if (local != null) {
                        Log.d("IS_LOCATION_MANUUAL", " updateMap: here 7")
                        Log.d("MapTracking", "updateMap()")
                        local.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.Builder()
                                    .target(cameraPosition)
                                    .zoom(15f)
                                    .build()
                            )
                        )
                        // Each mode-5 call with a map present registers another ChangeObserver.
                        // observeForever binds none of them to a lifecycle.
                        fragment.viewModel.mapUpdates.observeForever(ChangeObserver())
                    } else {
                        Log.d("GMAPINIT", "onViewCreated: Map not Initialized")
                    }
                }
                // Mode 6 only fills the starting field as "city,state,country". Null input changes
                // nothing visible.
                6 -> {
                    if (it != null) {
                        val cameraPosition = LatLng(it.latitude, it.longitude)
                        fragment.binding.startingSearchTv.setText("${it.city},${it.state},${it.country}")
                    } else {
                        if (fragment.currentLocation != null) {
                            val currentLocation = fragment.currentLocation ?: return
                        }
                    }
                }
                else -> {
                    if (it != null) {
                        fragment.binding.destinationSearchTv.setText("${it.city},${it.state},${it.country}")
                    }
                    if ((fragment.binding.destinationSearchTv.text != "") && (fragment.binding.startingSearchTv.text != "")){
                        fragment.binding.showRouteBtn.visibility = View.VISIBLE
                    }else{
                        fragment.binding.showRouteBtn.visibility = View.GONE
                    }
                }
            }
        }

        when (mode) {
            0 -> {
                val it = p1 as LocationSettingsResponse
                com.bumptech.glide.AppPreferences.getInstance().putString("LOCATION_TYPE", "auto")
                fragment.viewModel.setLocationEnabled(true)
                fragment.startLocationUpdates()
                Log.d("LocationON", "checkLocationSettings: Success")
            }
            1 -> invoke(p1 as String?)
            2 -> setStarting(p1 as String?, "Starting Address")
            3 -> setDestination(p1 as String?, "Destination Address")
            4 -> {
                val it = p1 as Boolean
                if (fragment.isAdded) {
                    fragment.requireActivity().onBackPressed()
                }
            }
            5 -> applyPlaceResult(p1 as LocationData?)
            6 -> applyPlaceResult(p1 as LocationData?)
            7 -> applyPlaceResult(p1 as LocationData?)
            else -> invoke(p1 as Boolean)
        }
        return Unit
    }
}
