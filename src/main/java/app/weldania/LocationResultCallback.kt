/*
 * Handles fused location results for the fragment. Each non-empty result that has a last location
 * and arrives while the fragment is added takes one of two paths. In the first, the live
 * coordinates and then their resolved address and city go into the view models. In the second,
 * used when tracking is off and a destination distance exists, a LiveData observer copies the
 * destination into the editing view model. The owner field records which view lifecycle already
 * has that observer, so repeated results do not stack observers.
 */
package app.weldania

import android.util.Log
import app.core.ConnectivityHelper
import app.files.LocationData
import app.observer.FunctionObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvetix.gpscameranewproject.fragments.stamps.WeldaNiaFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationResultCallback(private val fragment: WeldaNiaFragment) : LocationCallback() {
    /**
     * Null until the destination branch first runs, and compared by identity with
     * viewLifecycleOwner, which is new each time the fragment's view is recreated, so each new
     * view gets its own observer.
     */
    private var destinationObserverOwner: LifecycleOwner? = null
    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)
        // Filled in only inside the address callback; the result leaves this method through the
        // view models, not through this variable.
        var locationAddress: LocationData? = null
        if (result.locations.isNotEmpty()) {
            val latestLocation = result.lastLocation
            // isAdded guards the requireActivity calls below, which throw when the fragment is
            // detached.
            if (latestLocation != null && fragment.isAdded) {

                // Comparing with true treats a null tracking value as off.
                if (fragment.sharedViewModel.trackingEnabled.value == true) {
                    // Tracking mode → current live location
                    fragment.editingViewModel.updateLocation(
                        latestLocation.latitude,
                        latestLocation.longitude
                    )
                    Log.d("FetchLocation","onLocationResult: Called on ${latestLocation.latitude}")

                    // Coordinates are written first, and address and city follow when the lookup
                    // hands back its LocationData.
                    ConnectivityHelper.launchLocationUpdate(
                        fragment.requireActivity(),
                        latestLocation.latitude,
                        latestLocation.longitude
                    ) {
                        fragment.editingViewModel.setAddress(it.address)
                        fragment.editingViewModel.setCity(it.city)
                        locationAddress = it
                        fragment.sharedViewModel.setCurrentLocation(locationAddress!!)
                        Log.d("FetchLocation","onLocationResult: Called LOCATION ADDRESS $locationAddress")

                    }

                } else {
                    // Not tracking → observe selected destination
                    if (fragment.sharedViewModel.distanceToDestination.isInitialized) {
                        // One observer is registered per view lifecycle; it stays active until
                        // that lifecycle ends and writes the destination's location into the
                        // editing view model.
                        val owner = fragment.viewLifecycleOwner
                        if (destinationObserverOwner !== owner) {
                            destinationObserverOwner = owner
                            // LocationUpdateHandler kind 0 calls updateLocation, setCity and
                            // setAddress with the LocationData it receives.
                            fragment.sharedViewModel.distanceToDestination.observe(owner,
                                FunctionObserver(15, LocationUpdateHandler(fragment,0)))
                        }

                    } else {
                        // Default → current live location
                        fragment.editingViewModel.updateLocation(
                            latestLocation.latitude,
                            latestLocation.longitude
                        )
                        Log.d("FetchLocation","onLocationResult: Called on ${latestLocation.latitude}")

                        // Same path as the tracking branch, taken when no destination distance has
                        // been set yet.
                        ConnectivityHelper.launchLocationUpdate(
                            fragment.requireActivity(),
                            latestLocation.latitude,
                            latestLocation.longitude
                        ) {
                            fragment.editingViewModel.setAddress(it.address)
                            fragment.editingViewModel.setCity(it.city)
                            locationAddress = it
                            fragment.sharedViewModel.setCurrentLocation(locationAddress!!)
                            Log.d("FetchLocation","onLocationResult: Called LOCATION ADDRESS $locationAddress")

                        }
                    }
                }
            }
        }
    }
}
