/*
 * Handles results for the digital compass fragment, branching on clickType: 0 saves automatic
 * location mode, enables tracking and starts location updates; 1 re-checks location settings; any
 * other value is read as LocationData whose coordinates fill the latitude and longitude fields.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.fragments.DigitalCompassFragment
import com.bumptech.glide.AppPreferences
import com.google.android.gms.location.LocationSettingsResponse
import app.files.LocationData

class CompassLocationLambda(
    private val fragment: DigitalCompassFragment,
    private val clickType: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (clickType) {
            0 -> {
                // Cast only; a null response passes and is not read.
                p1 as LocationSettingsResponse?
                AppPreferences.getInstance().putString("LOCATION_TYPE", "auto")

                fragment.viewModel.setTrackingEnabled(true)

                fragment.startLocationUpdates()
            }

            1->{
                p1 as Boolean
                fragment.checkLocationSettings3()

            }

            else -> {
                p1 as LocationData
                fragment.binding.latitude.setText(p1.latitude.toString())
                fragment.binding.longitude.setText(p1.longitude.toString())

            }
        }

    }

}
