/*
 * Handles fused location updates for the camera fragment. It takes the newest fix and passes its
 * latitude and longitude to ConnectivityHelper, along with a LocationAddressCallback bound to the
 * same fragment.
 */
package app.callbacks2

import android.util.Log
import app.core.ConnectivityHelper
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlin.jvm.internal.Ref

class FetchLocationCallback(private val fragment: CameraFragmentNew) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // Created empty here and handed, with the fragment, to LocationAddressCallback.
        val addressObjectRef = Ref.ObjectRef<app.files.LocationData>()
        // An empty batch or a null lastLocation means the update is ignored.
        if (locationResult.locations.isNotEmpty()) {
            val result = locationResult.lastLocation
            result?.let {
                Log.d("FetchLocation", "onLocationResult: Called on $it")
                val context = fragment.requireContext()
                ConnectivityHelper.launchLocationUpdate(context, it.latitude,
                    it.longitude, LocationAddressCallback(addressObjectRef, fragment))
                return
            }
        }
    }
}
