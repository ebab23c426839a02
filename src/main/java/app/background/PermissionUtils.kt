package app.background

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat

/** The app's permission and location-service checks, and the Geocoder look-ups around them. */
object PermissionUtils {

    private fun granted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Fine or coarse location is enough. */
    @JvmStatic
    fun hasLocationPermission(context: Context): Boolean =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION) ||
            granted(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    @JvmStatic
    fun hasLocationAccess(context: Context): Boolean = hasLocationPermission(context)

    @JvmStatic
    fun hasFineLocation(context: Context): Boolean =
        granted(context, Manifest.permission.ACCESS_FINE_LOCATION)

    /** Whether GPS or the network provider is switched on. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean = isLocationEnabled(context)

    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean = granted(context, Manifest.permission.CAMERA)

    @JvmStatic
    fun isCameraGranted(context: Context): Boolean = hasCameraPermission(context)

    @JvmStatic
    fun hasAudioPermission(context: Context): Boolean = granted(context, Manifest.permission.RECORD_AUDIO)

    @JvmStatic
    fun hasRecordAudioPermission(context: Context): Boolean = hasAudioPermission(context)

    @JvmStatic
    fun isAudioGranted(context: Context): Boolean = hasAudioPermission(context)

    /** Media read access: the media permissions from Android 13, external storage before. */
    @JvmStatic
    fun hasStoragePermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted(context, Manifest.permission.READ_MEDIA_IMAGES) &&
                granted(context, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    @JvmStatic
    fun hasStoragePermissions(context: Context): Boolean = hasStoragePermission(context)

    @JvmStatic
    fun isStorageGranted(context: Context): Boolean = hasStoragePermission(context)

    /** Camera, microphone, location and media: everything the camera screens ask for. */
    @JvmStatic
    fun hasAllPermissions(context: Context): Boolean =
        hasCameraPermission(context) && hasAudioPermission(context) &&
            hasLocationPermission(context) && hasStoragePermission(context)

    /** Camera and microphone, the two the camera preview needs. */
    @JvmStatic
    fun checkGranted(context: Context): Boolean = hasCameraPermission(context) && hasAudioPermission(context)

    /** Up to five addresses for the point, or null when the Geocoder fails or has no backend. */
    @JvmStatic
    fun fetchAddresses(context: Context, latitude: Double, longitude: Double): List<Address>? =
        try {
            @Suppress("DEPRECATION")
            Geocoder(context).getFromLocation(latitude, longitude, 5)
        } catch (e: Exception) {
            null
        }

    @JvmStatic
    fun getAddresses(context: Context, latitude: Double, longitude: Double): List<Address>? =
        fetchAddresses(context, latitude, longitude)

    @JvmStatic
    fun reverseGeocode(context: Context, latitude: Double, longitude: Double): List<Address>? =
        fetchAddresses(context, latitude, longitude)
}
