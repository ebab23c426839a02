/*
 * Receives a reverse-geocoded location, stores it in a shared Ref holder that the caller can read
 * afterwards, and forwards it to the compass view model as the current location.
 */
package app.callbacks2

import android.util.Log
import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.DigitalCompassFragment
import kotlin.jvm.internal.Ref

class LocationCaptureLambda(
    private val addressHolder: Ref.ObjectRef<LocationData>,
    private val fragment: DigitalCompassFragment
) : (LocationData) -> Unit {

    override fun invoke(location: LocationData) {

        // Store reverse-geocoded address
        addressHolder.element = location

        // push location to view model
        fragment.viewModel.setCurrentLocation(addressHolder.element!!)

        Log.d("FetchLocation", "onLocationResult: Called LOCATION ADDRESS ${addressHolder.element}")
    }
}
