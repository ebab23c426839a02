/*
 * Geocodes the latest fix and copies the first address's line, country, state and city onto the
 * MapFragment. It then posts MapAddressRunnable to the UI thread and builds a LocationData from
 * those fields plus the fragment's default coordinates and selected name. Any exception, such as a
 * null lastLocation or a null address list hit by !!, is caught and printed. Fields already
 * assigned before the failure keep their new values.
 */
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
        val latitude = locationResult.lastLocation!!.latitude
        val addresses = PermissionUtils.getAddresses(context, latitude, locationResult.lastLocation!!.longitude)
        // If getAddresses returns null, the !! throws into the catch below, and the fragment's
        // address fields are left unchanged.
        fragment.addresses = addresses!!
        Log.e("LAT", "onLocationResult:lat " + locationResult.lastLocation?.latitude)
        Log.e("LAT", "onLocationResult:" + locationResult.lastLocation?.longitude + " ")
        if (fragment.addresses.isNotEmpty()) {
            fragment.address = fragment.addresses[0].getAddressLine(0)
            // A missing country keeps the previous countryName, while stateName is overwritten
            // even when adminArea is null.
            if (fragment.addresses[0].countryName != null) {
                fragment.countryName = fragment.addresses[0].countryName
            }
            fragment.stateName = fragment.addresses[0].adminArea
            // City falls back to subAdminArea when the first address has no locality.
            if (fragment.addresses[0].locality != null) {
                fragment.cityName = fragment.addresses[0].locality
            } else {
                fragment.cityName = fragment.addresses[0].subAdminArea
            }
            fragment.requireActivity().runOnUiThread(MapAddressRunnable(fragment, 1))
            // The coordinates come from the fragment's defaultLatitude and defaultLongitude. In
            // map mode, FragmentLocationCallback sets them from the same fix before launching this
            // coroutine.
            val locationData = LocationData(
                fragment.address,
                fragment.defaultLatitude,
                fragment.defaultLongitude,
                fragment.cityName,
                fragment.stateName,
                fragment.countryName,
                fragment.selectedLocationName
            )
            // Only setCurrentLocation is moved to the main thread. The geocoding above runs on the
            // caller's dispatcher.
            withContext(Dispatchers.Main) {
                fragment.viewModel.setCurrentLocation(locationData)
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
