/*
 * One class serves several LiveEarthMapFragment reactions, picked by the mode fixed at
 * construction: location-settings success, geocoding a typed address, a back request, and applying
 * a LocationData result. The input arrives as Any?, and each branch casts it to the type its mode
 * expects, so a mismatched mode and argument throws ClassCastException. Modes 3, 4 and every other
 * value go through the local applyLocation, which switches on mode again.
 */
package app.callbacks2

import android.location.Geocoder
import android.util.Log
import app.core.AnalyticsHelper
import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

/** Callbacks of LiveEarthMapFragment; [mode] selects which one this instance runs. */
class LiveEarthMapCallback(
    private val fragment: LiveEarthMapFragment, private val mode: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {

        // Mode 4 updates the default coordinates, currentLocation, the address text and the
        // camera. Mode 3 only sets currentLocation. Any other mode only writes the address text,
        // and only for non-null data.
        fun applyLocation(it: LocationData?) {
            when (mode) {
                4 -> {
                    Log.d("IS_LOCATION_MANUUAL", " onViewCreatedMOved: here 6")
                    // The non-null assertion means a null LocationData throws NullPointerException
                    // in modes 3 and 4.
                    fragment.defaultLatitude  = it!!.latitude
                    fragment.defaultLongitude = it.longitude
                    fragment.currentLocation  = LatLng(fragment.defaultLatitude, fragment.defaultLongitude)
                    fragment.getBinding().addressSearchTv.setText(
                        "${it.city},${it.state},${it.country}")
                    val local = fragment.googleMap
                    if (local != null) {
                        val latLng = fragment.currentLocation ?: return
                        Log.d("IS_LOCATION_MANUUAL", " updateMap: here 7")
                        local.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.Builder().target(latLng).zoom(15f).build()
                            )
                        )
                        // mapReady is set only after the camera animation is requested. When
                        // googleMap is null, it keeps its previous value.
                        fragment.mapReady = true
                    } else {
                        Log.d("GMAPINIT", "onViewCreated: Map not Initialized")
                    }
                }
                3 -> {
                    fragment.currentLocation = LatLng(it!!.latitude, it.longitude)
                }
                else -> {
                    if (it != null) {
                        fragment.getBinding().addressSearchTv.setText(
                            "${it.city},${it.state},${it.country}")
                    }
                }
            }
        }

        when (mode) {
            0 -> {
                val it = p1 as LocationSettingsResponse
                // The location type is stored as "auto" before updates start, so the preference
                // already reflects automatic mode when startLocationUpdates runs.
                com.bumptech.glide.AppPreferences.getInstance().putString("LOCATION_TYPE", "auto")
                fragment.getViewModel().setLocationEnabled(true)
                fragment.startLocationUpdates()
                Log.d("LocationON", "checkLocationSettings: Success")
            }
            1 -> {
                val address = p1 as String?
                if (address != null) {
                    val geocoder = Geocoder(fragment.requireContext())
                    // getFromLocationName blocks, so the lookup runs on a new thread and only the
                    // camera move hops back to the UI thread.
                    Thread {
                    val latLng = try {
                        // Only one result is requested. A null or empty list, or an IOException,
                        // yields null, and the camera stays where it is.
                        val locations = geocoder.getFromLocationName(address, 1)
                        if (!locations.isNullOrEmpty()) {
                            val loc = locations[0]
                            LatLng(loc.latitude, loc.longitude)
                        } else null
                    } catch (e: IOException) { e.printStackTrace(); null }

                    // If the fragment has lost its activity by the time the lookup finishes,
                    // activity is null and the UI update is skipped.
                    fragment.activity?.runOnUiThread {
                    if (latLng != null) {
                        // googleMap is set in onMapReady before this observer is registered.
                        fragment.googleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(latLng, 15f)
                        )
                    }
                    }
                    }.start()
                }
            }
            2 -> {
                // The Boolean value is not used; any value triggers the back action.
                val it = p1 as Boolean
                AnalyticsHelper.logActionEvent("Button", "Liveearthscr_Back_Click")
                // The isAdded check keeps requireActivity from throwing IllegalStateException when
                // the fragment is detached.
                if (fragment.isAdded) {
                    fragment.requireActivity().onBackPressed()
                }
            }
            3 -> applyLocation(p1 as LocationData?)
            4 -> applyLocation(p1 as LocationData?)
            else -> applyLocation(p1 as LocationData?)
        }
        return Unit
    }
}
