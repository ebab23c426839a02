/*
 * Receives fused location updates for the live earth map. It passes each non-null last location,
 * together with an empty shared holder, to ConnectivityHelper.launchLocationUpdate. That call is
 * also given a LiveEarthLocationLambda built on the same holder.
 */
package app.callbacks2

import android.util.Log
import app.core.AppGlobals
import app.core.ConnectivityHelper
import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.jvm.internal.Ref

class LocationResultCallback(
    val mapFragment: LiveEarthMapFragment
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)

        // The holder is created empty for each result. It is shared with the lambda below, so
        // anything written into it there is visible to both.
        val locationRef = Ref.ObjectRef<app.files.LocationData>()
        // An empty batch, or a null lastLocation, ends the callback without launching an update.
        if (locationResult.locations.isNotEmpty()) {
            val location = locationResult.lastLocation
            if (location != null) {
                Log.d("FetchLocation", "onLocationResult: Called on $location")
                AppGlobals.locationReady

                // requireContext throws if the fragment has been detached by the time an update
                // arrives.
                ConnectivityHelper.launchLocationUpdate(
                    mapFragment.requireContext(),
                    location.latitude,
                    location.longitude,
                    LiveEarthLocationLambda(locationRef, mapFragment)
                )
            }
        }
    }
}
