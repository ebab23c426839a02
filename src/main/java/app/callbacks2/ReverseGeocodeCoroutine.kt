package app.callbacks2

import app.background.PermissionUtils
import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Only the first address is used. A null or empty list, or any exception, means the callback is
 * never called.
 */
suspend fun ReverseGeocodeCoroutine(
    fragment: SearchPlaceFragment,
    latitude: Double,
    longitude: Double,
    callback: (LocationData) -> Unit
) {
    try {
        val addresses = PermissionUtils.getAddresses(fragment.requireContext(), latitude, longitude)

        if (!addresses.isNullOrEmpty()) {
            val address = addresses[0]
            val fullAddress = address.getAddressLine(0)
            val country = address.getCountryName()
            val state = address.getAdminArea()
            // The city falls back to the sub-admin area when there is no locality.
            val city = address.getLocality() ?: address.getSubAdminArea()

            // Look up the place name in the background
            CoroutineScope(Dispatchers.IO)
                .launch(fragment.exceptionHandler) {
                    // This runs in its own scope and is awaited, so the placeName read below
                    // is read after the lookup finishes.
                    SearchPlaceLookupCoroutine(
                        fragment,
                        latitude,
                        longitude,
                        SearchPlaceCallback(fragment, 0)
                    )
                }.join()
            // Switch to main thread and continue with the callback
            withContext(Dispatchers.Main) {
                // Create location data with the place name
                GeocodeResultCoroutine(
                    callback,
                    fullAddress,
                    latitude,
                    longitude,
                    city,
                    state,
                    country,
                    fragment         // Pass fragment to get placeName
                )
            }
        }
    } catch (e: Exception) {
        // Any exception, including one thrown by the callback, ends here and is ignored.
        withContext(Dispatchers.Main) {
            EmptyCoroutineLambda()

        }
    }
}
