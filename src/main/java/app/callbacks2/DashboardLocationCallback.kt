/*
 * Receives fused location batches for the dashboard. For the newest fix in a batch, it hands the
 * latitude and longitude to ConnectivityHelper.launchLocationUpdate, with a
 * DashboardLocationLambda tied to the fragment as the callback for the resulting LocationData.
 */
package app.callbacks2

import android.util.Log
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import app.core.ConnectivityHelper
import app.files.LocationData
import kotlin.jvm.internal.Ref

class DashboardLocationCallback(private val fragment: DashboardFragmentNew) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        // A new holder is made for every batch, so each lambda writes only into its own holder and
        // no location carries over between batches.
        val locationRef = Ref.ObjectRef<LocationData>()
        // An empty batch is skipped. A null lastLocation is skipped as well, before the fragment's
        // context is requested.
        if (locationResult.locations.isNotEmpty()) {
            locationResult.lastLocation?.let { lastLocation ->
                Log.d("FetchLocation", "onLocationResult: Called on $lastLocation")
                ConnectivityHelper.launchLocationUpdate(
                    fragment.requireContext(),
                    lastLocation.latitude,
                    lastLocation.longitude,
                    DashboardLocationLambda(locationRef, fragment)
                )
            }
        }
    }
}
