package app.callbacks2

import app.core.ConnectivityHelper
import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.DigitalCompassFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Location callback of the digital compass: the last fix of each batch is looked up and published
 * as the view model's current location, which the screen's observer shows as latitude/longitude.
 */
class DigitalCompassHelper(private val fragment: DigitalCompassFragment) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        val last = locationResult.lastLocation ?: return
        if (!fragment.isAdded) return
        ConnectivityHelper.launchLocationUpdate(fragment.requireContext(), last.latitude, last.longitude) { data: LocationData ->
            fragment.viewModel.setCurrentLocation(data)
        }
    }
}
