/*
 * Callback that stores the LocationData it is invoked with in the given holder, then publishes it
 * through the dashboard fragment's mainViewModel and logs it.
 */
package app.callbacks2

import android.util.Log
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import app.files.LocationData
import kotlin.jvm.internal.Ref

class DashboardLocationLambda(
    private val locationRef: Ref.ObjectRef<LocationData>,
    private val fragment: DashboardFragmentNew
) : Function1<LocationData, Unit> {

    override fun invoke(locationData: LocationData) {
        locationRef.element = locationData

        // The !! reads back the value assigned on the line above, which is non-null by the
        // parameter's type.
        fragment.mainViewModel.setCurrentLocation(locationRef.element!!)
        Log.d(
            "FetchLocation",
            "onLocationResult: Called LOCATION ADDRESS ${locationRef.element}"
        )
    }
}
