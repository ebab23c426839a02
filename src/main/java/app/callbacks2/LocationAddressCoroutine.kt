/*
 * Suspend block run for a location update on the dashboard: it reverse-geocodes the last location
 * through GeocodeUtils, stores the address list on the fragment and reads the parts of the first
 * address. An exception anywhere in that path is caught, such as a null last location, a null
 * geocoder result or a missing admin area. The first such failure, counted through the shared
 * CameraFragmentNew.sRequestCount, switches to the main dispatcher to run
 * DashboardLocationRecovery, and later failures are dropped.
 */
package app.callbacks2

import android.util.Log
import app.utils.GeocodeUtils
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LocationAddressCoroutine(
    private val fragment: DashboardFragment,
    private val result: LocationResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // requireContext throws when the fragment is detached, and that exception also goes to
            // the catch.
            val context = fragment.requireContext()
            val lat = result.lastLocation!!.latitude
            val lng = result.lastLocation!!.longitude
            // The !! turns a null geocoder result into a NullPointerException, so
            // fragment.addresses is never set to null.
            fragment.addresses = GeocodeUtils.getAddresses(context, lat, lng)!!

            Log.e("LAT", "onLocationResult:lat " + result.lastLocation?.latitude)
            Log.e("LAT", "onLocationResult:" + result.lastLocation?.longitude + " ")

            // The address parts are only read here; a missing required part fails into the catch below
            if (fragment.addresses.isNotEmpty()) {
                val address: String?
                address = fragment.addresses[0].getAddressLine(0)
                var country = ""
                // countryName is optional: when it is null, country stays empty instead of
                // throwing.
                if (fragment.addresses[0].countryName != null) {
                    country = fragment.addresses[0].countryName
                }
                val state: String
                state = fragment.addresses[0].adminArea
                val city: String
                // locality falls back to subAdminArea; when both are null, assigning to the
                // non-null city throws.
                city = fragment.addresses[0].locality ?: fragment.addresses[0].subAdminArea
                val street: String
                street = fragment.addresses[0].getAddressLine(0)
            }
        } catch (e: Exception) {
            // Recover on the main thread only the first time this fails
            if (CameraFragmentNew.sRequestCount == 0) {
                // The counter is raised before dispatching, so even a failing recovery is not
                // retried while the counter stays above zero.
                CameraFragmentNew.sRequestCount++
                withContext(Dispatchers.Main, DashboardLocationRecovery(fragment))
            }
        }
    }
}
