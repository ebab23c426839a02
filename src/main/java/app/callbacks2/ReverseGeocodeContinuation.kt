/*
 * Turns coordinates into one address string for the live earth map screen. It returns a fixed
 * message instead of null when the fragment is detached, when no address matches, or when the
 * geocoder throws an IOException.
 */
package app.callbacks2

import android.location.Geocoder
import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import java.io.IOException
import java.util.Locale

internal suspend fun LiveEarthMapFragment.reverseGeocode(latitude: Double, longitude: Double): String? {
    if (!isAdded) return "Fragment not attached to activity"

    val geocoder = Geocoder(requireContext(), Locale.getDefault())
    return try {
        val addressList = geocoder.getFromLocation(latitude, longitude, 1)
        if (!addressList.isNullOrEmpty())
            // Joins the first address line, the sub-locality and the locality, using empty text
            // for missing parts. For example, a null sub-locality gives "Line, , City".
            addressList[0].run { "${getAddressLine(0)}, ${subLocality ?: ""}, ${locality ?: ""}" }
        else "Unknown Location"
    } catch (e: IOException) {
        e.printStackTrace()
        "Location not found"
    }
}
