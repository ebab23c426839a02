/*
 * Callback that stores each LocationData it receives in the given holder and passes it to the
 * setCurrentLocation method of the live earth map fragment's view model.
 */
package app.callbacks2

import android.util.Log
import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import app.files.LocationData
import kotlin.jvm.internal.Ref

class LiveEarthLocationLambda(
    private val locationRef: Ref.ObjectRef<LocationData>,
    private val fragment: LiveEarthMapFragment
) : Function1<LocationData, Unit> {

    override fun invoke(locationData: LocationData) {
        locationRef.element = locationData
        fragment.getViewModel().setCurrentLocation(locationRef.element!!)
        // The view model is updated on every call. Only the log line depends on map state, and it
        // is written when googleMap exists but mapReady is still false.
        if (fragment.googleMap != null && !fragment.mapReady) {
            Log.d(
                "FetchLocation",
                "onLocationResult: Called LOCATION ADDRESS ${locationRef.element}"
            )
        }
    }
}
