package app.utils

import android.content.Context
import android.location.Address
import app.background.PermissionUtils

/** Reverse geocoding for the screens that show an address. */
object GeocodeUtils {
    /** Up to five addresses for the point, or null when the Geocoder fails. */
    @JvmStatic
    fun getAddresses(context: Context, latitude: Double, longitude: Double): List<Address>? =
        PermissionUtils.fetchAddresses(context, latitude, longitude)
}
