/*
 * Reverse-geocodes a LatLng on the IO dispatcher. It then stores the returned text in the
 * fragment's searchQuery and shows it in two text views of the map screen.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Looks up the address of a location off the main thread and shows it on the map screen
class LiveEarthSearchCoroutine(
    val mapFragment: LiveEarthMapFragment,
    val location: LatLng
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val location = location
        val initialResult = location.latitude to location.longitude
        
        // The geocoding call can block, so it runs on Dispatchers.IO. The coroutine suspends here
        // until the call returns.
        val address = withContext(Dispatchers.IO) {
            mapFragment.reverseGeocode(initialResult.first, initialResult.second)
        }
        
        // The cast throws if reverseGeocode returns null or a non-String value, and in that case
        // neither text view is updated.
        mapFragment.searchQuery = address as String
        
        var tvAddress = mapFragment.getBinding().popLocationTv
        // These view writes run back on the context the coroutine was launched in, so the caller
        // has to launch it on the main thread.
        tvAddress.setText(mapFragment.searchQuery)
        
        var tvLocationName = mapFragment.getBinding().addressSearchTv
        tvLocationName.setText(mapFragment.searchQuery)
    }
}
