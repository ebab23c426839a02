/*
 * Receives location results for the route finder, stores each one in a shared reference cell and
 * marks the fragment as having a location. When a map exists, it only logs the stored value.
 */
package app.callbacks2

import android.util.Log
import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.RouteFinderFragment
import kotlin.jvm.internal.Ref

class LocationCallbackLambda(private val locationRef: Ref.ObjectRef<LocationData?>, private val fragment: RouteFinderFragment) :
    (LocationData) -> Unit {
    override fun invoke(locationResultSuccess: LocationData) {
        // The Ref.ObjectRef cell lets whoever built this callback read the latest location after
        // invoke returns.
        locationRef.element = locationResultSuccess
        Log.d("MapTracking", "setCurrentLocation locationCallback updateMap()")

        if (!fragment.locationFlag) {
            fragment.locationFlag = true
        }
        if (fragment.googleMap != null) {
            Log.d("FetchLocation","onLocationResult: Called LOCATION ADDRESS ${locationRef.element}")
        }
    }
}
