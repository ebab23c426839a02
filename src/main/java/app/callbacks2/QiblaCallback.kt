/*
 * Acts as a one-argument callback for the Qibla compass screen. Type 0 reads the argument as a
 * permission result; any other type reads it as a LocationData fix.
 */
package app.callbacks2

import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.QiblaCompassFragment

class QiblaCallback(private val fragment: QiblaCompassFragment, private val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(reason: Any?) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException unless a Boolean arrives.
                reason as Boolean
                fragment.onPermissionGranted()
            }

            else -> {
                val locationData = reason as LocationData
                fragment.binding.latitudeText.setText(locationData.latitude.toString())
                fragment.binding.longitudeText.setText(locationData.longitude.toString())
                // The fix is copied into the fragment's Location as well as its text fields, so
                // the shown and stored coordinates agree.
                fragment.location.setLatitude(locationData.latitude)
                fragment.location.setLongitude(locationData.longitude)
            }
        }
    }
}
