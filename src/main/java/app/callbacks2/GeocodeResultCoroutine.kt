package app.callbacks2

import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment

/**
 * placeName is read from the fragment's queryText when this runs, not when the geocode was
 * requested, so it reflects the query text at that moment.
 */
suspend fun GeocodeResultCoroutine(
    originalLambda: (LocationData) -> Unit,
    address: String,
    latitude: Double,
    longitude: Double,
    city: String,
    state: String,
    country: String,
    fragment: SearchPlaceFragment
) {
    // Build the LocationData from the geocoding result and hand it to the callback
    val locationData = LocationData(
        address = address,
        latitude = latitude,
        longitude = longitude,
        city = city,
        state = state,
        country = country,
        placeName = fragment.queryText // Get placeName inside the coroutine
    )
    
    originalLambda(locationData)
}
