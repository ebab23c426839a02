/*
 * Handles search-screen results for a SearchPlaceFragment by action code. Code 0 stores the query
 * text. Code 1 applies a chosen LocationData to the shared view model and navigates up. Codes 2, 3
 * and any other value run a nearby search on a LatLng. The result is always Unit, returned to
 * satisfy the Function1<Any, Any> contract.
 */
package app.callbacks2

import android.util.Log
import app.files.LocationData
import app.core.AppGlobals
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import com.google.android.gms.maps.model.LatLng
import com.bumptech.glide.AppPreferences
import navutil.NavHelper

class SearchPlaceCallback(
    private val fragment: SearchPlaceFragment,
    private val action: Int
) : Function1<Any, Any> {
    override fun invoke(query: Any): Any {
        when (this.action) {
            0 -> {
                // !! throws when the query is null.
                fragment.queryText = (query as String?)!!
            }
            1 -> {
                val placeDetails = query as LocationData
                // Only a value of exactly false takes this branch; true or null falls through to
                // the else branch.
                if (fragment.viewModel.nearbyPlaces.value == false) {
                    // Sets the LOCATION_CHANGES preference and turns tracking off before
                    // publishing the destination.
                    AppPreferences.getInstance().putBoolean("LOCATION_CHANGES", true)
                    fragment.viewModel.setTrackingEnabled(false)
                    fragment.viewModel.distanceToDestination.value = placeDetails
                    Log.d("isFromRouteScreen", "fetchPlaceDetails: viewModel.isFromRouteScreen.value == " + fragment.viewModel.nearbyPlaces.value)
                } else {
                    Log.d("isFromRouteScreen", "fetchPlaceDetails: viewModel.isFromRouteScreen.value == " + fragment.viewModel.nearbyPlaces.value)
                    // AppGlobals.isEnabled decides whether the place recentres the map or becomes
                    // the destination.
                    if (AppGlobals.isEnabled) {
                        fragment.viewModel.mapCenter.value = LatLng(placeDetails.latitude, placeDetails.longitude)
                    } else {
                        fragment.viewModel.distanceToDestination.value = placeDetails
                    }
                }
                // Navigates up after either branch, so the search screen closes once a place has
                // been applied.
                NavHelper.getNavController(fragment).navigateUp()
            }
            2 -> {
                // The cast throws unless the query is a non-null LatLng.
                fragment.searchNearby(query as LatLng)
            }
            3 -> {
                fragment.searchNearby(query as LatLng)
            }
            else -> {
                fragment.searchNearby(query as LatLng)
            }
        }
        return Unit
    }
}
