/*
 * Receives location batches for the route finder screen. When a batch has a newest fix, it passes
 * the fix's latitude and longitude to ConnectivityHelper.launchLocationUpdate, together with a
 * LocationCallbackLambda built around the fragment and a holder that starts empty.
 */
package app.callbacks2

import android.util.Log
import com.ralvetix.gpscameranewproject.fragments.RouteFinderFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import app.core.ConnectivityHelper
import app.files.LocationData
import kotlin.jvm.internal.Ref

class RouteFinderLocationCallback(
    private val fragment: RouteFinderFragment
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // The holder is typed LocationData? and a new one is made for each batch, so no location
        // is shared across batches through it.
        val locationRef = Ref.ObjectRef<LocationData?>()
        val locations = locationResult.locations
        if (locations.isNotEmpty()) {
            val location = locationResult.lastLocation
            // A null lastLocation skips the update even when the list was non-empty.
            // requireContext throws IllegalStateException if the fragment is detached by the time
            // a batch arrives.
            location?.let {
                Log.d("MapTracking", "onLocationResult: Called on $location")
                ConnectivityHelper.launchLocationUpdate(
                    fragment.requireContext(),
                    it.latitude,
                    it.longitude,
                    LocationCallbackLambda(locationRef, fragment)
                )
            }
        }
    }
}
