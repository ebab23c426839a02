/*
 * Reverse-geocodes a coordinate pair and passes the first address found, as LocationData, to
 * callback on the main thread. The city falls back from locality to subAdminArea. It also starts
 * MapFragment.launchAddressLookup with MapCallback type 1, which sets fragment.address. The
 * LocationData carries whatever fragment.address holds when it is built.
 */
package app.background

import app.files.LocationData
import com.ralvetix.gpscameranewproject.activities.MapFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ReverseGeocodeCoroutine(
    fragment: MapFragment,
    latitude: Double,
    longitude: Double,
    callback: (LocationData) -> Unit,
) {
    try {
        val fetchAddresses =
            PermissionUtils.fetchAddresses(fragment.requireContext(), latitude, longitude)
        if (!fetchAddresses.isNullOrEmpty()) {
            val addressLine = fetchAddresses[0].getAddressLine(0)
            val countryName = fetchAddresses[0].countryName
            val adminArea = fetchAddresses[0].adminArea
            (
                fetchAddresses[0].locality
                    ?: fetchAddresses[0].subAdminArea
            ).also { cityName ->
                MapFragment.launchAddressLookup(
                    fragment,
                    latitude,
                    longitude,
                    MapCallback(fragment, 1),
                )

                withContext(Dispatchers.Main) {
                    callback(LocationData(addressLine, latitude, longitude, cityName, adminArea, countryName, fragment.address))
                }
            }
        }
    } catch (e: Exception) {
        // When there is no address or any Exception is thrown, callback is never called and
        // nothing is reported.
        withContext(Dispatchers.Main) {}
    }
}
