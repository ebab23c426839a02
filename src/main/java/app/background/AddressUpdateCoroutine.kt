package app.background

import android.util.Log
import app.files.LocationData
import com.ralvetix.gpscameranewproject.activities.MapFragment
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the address of the last location, stores its parts on the fragment and saves it on the main thread.
suspend fun addressUpdateCoroutine(
    fragment: MapFragment,
    locationResult: LocationResult
) {
    try {
        val context = fragment.requireContext()
        // If lastLocation or the geocoder result is null, the !! throws and the catch below
        // swallows it, leaving the fragment fields unchanged.
        val latitude = locationResult.lastLocation!!.latitude
        val addresses = GeocoderHelper.getAddresses(context, latitude, locationResult.lastLocation!!.longitude)
        fragment.addressList = addresses!!
        Log.e("LAT", "onLocationResult:lat " + locationResult.lastLocation?.latitude)
        Log.e("LAT", "onLocationResult:" + locationResult.lastLocation?.longitude + " ")
        if (fragment.addressList.isNotEmpty()) {
            fragment.address = fragment.addressList[0].getAddressLine(0)
            // A null country keeps the fragment's previous value, while province is overwritten
            // even when null.
            if (fragment.addressList[0].countryName != null) {
                fragment.country = fragment.addressList[0].countryName
            }
            fragment.province = fragment.addressList[0].adminArea
            // City falls back to subAdminArea when locality is missing.
            if (fragment.addressList[0].locality != null) {
                fragment.city = fragment.addressList[0].locality
            } else {
                fragment.city = fragment.addressList[0].subAdminArea
            }
            fragment.requireActivity().runOnUiThread(ActionRunnable(locationResult, 1))
            // Coordinates come from the fragment's defaultLatitude and defaultLongitude, not from
            // locationResult.
            val locationData = LocationData(
                fragment.address,
                fragment.defaultLatitude,
                fragment.defaultLongitude,
                fragment.city,
                fragment.province,
                fragment.country,
                fragment.locationDetail
            )
            // Only saveLocation is moved to the main thread. The geocoding above runs on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                fragment.viewModel.saveLocation(locationData)
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
