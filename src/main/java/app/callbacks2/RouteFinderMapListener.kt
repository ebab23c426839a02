/*
 * Handles the route finder screen's location permission result and its map taps. A grant after the
 * fragment's own request leads to a settings check, or, when location is on, to enabling location
 * and starting updates. A tap reverse-geocodes the point on a background thread and posts the
 * first address line to the view model on the main thread.
 */
package app.callbacks2

import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import app.background.PermissionUtils
import com.ralvetix.gpscameranewproject.fragments.RouteFinderFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import java.io.IOException

class RouteFinderMapListener(
    val fragment: RouteFinderFragment,
) : ActivityResultCallback<Any?>, GoogleMap.OnMapClickListener {
    /**
     * Tap counter used to drop stale lookups. If taps 1 and 2 come quickly and lookup 1 finishes
     * last, 1 != 2, so its address is ignored.
     */
    private var mapClickCount = 0

    override fun onActivityResult(results: Any?) {
        val result = results as Map<String, Boolean>
        var granted: Boolean = false
        result.forEach { (perm, isGranted) ->
            Log.d("DEBUGGrant", "$perm = $isGranted")
            granted = isGranted
        }
        if (granted && fragment.permissionRequested) {
            if (PermissionUtils.hasLocationPermission(fragment.requireContext())) {
                if (!PermissionUtils.isLocationEnabled(fragment.requireContext())) {
                    fragment.checkLocationSettings4(fragment.requireActivity())
                } else {
                    fragment.viewModel.setLocationEnabled(true)
                    fragment.startLocationUpdates()
                }
            }
        }


    }

    override fun onMapClick(latLng: LatLng) {
        val geocoder = Geocoder(fragment.requireActivity())
        val viewModel = fragment.viewModel
        val request = ++mapClickCount
        Thread {
            // Stays at the empty fallback when no address is returned or geocoding throws
            // IOException, and that fallback is what the view model then receives.
            var address = ""
            try {
                val addresses: MutableList<Address>? =
                    geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude,
                        1
                    )
                if (addresses != null && !addresses.isEmpty()) {
                    address = addresses[0].getAddressLine(0)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            Handler(Looper.getMainLooper()).post {
                if (request == mapClickCount) {
                    viewModel.setAddress(address)
                }
            }
        }.start()
    }
}
