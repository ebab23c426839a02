/*
 * Callback for a fetched location on the Qibla compass screen: it stores the LocationData in a
 * shared Ref.ObjectRef, so the code holding that ref sees the latest value, then passes the same
 * value to the fragment's LocationViewModel and logs it.
 */
package app.callbacks2

import android.util.Log
import app.files.LocationData
import app.location.LocationViewModel
import com.ralvetix.gpscameranewproject.fragments.QiblaCompassFragment
import kotlin.jvm.internal.Ref

internal class LocationFetchLambda(
    private val locationRef: Ref.ObjectRef<LocationData?>,
    private val fragment: QiblaCompassFragment
) : Function1<LocationData, Unit> {
    override fun invoke(locationData: LocationData) {
        locationRef.element = locationData

        val vm: LocationViewModel = fragment.viewModel
        // The element was set from a non-null parameter on the line above, so this !! holds.
        vm.setCurrentLocation(locationRef.element!!)

        Log.d("FetchLocation", "onLocationResult: Called LOCATION ADDRESS " + locationRef.element)
    }
}
