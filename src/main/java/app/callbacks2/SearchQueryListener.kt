/*
 * Drives the place-search screen's SearchView. Typing toggles the results and typing-indicator
 * panels. Submitting a query sends it to the view model as a from, via or to place, or geocodes it
 * and searches nearby. Which path runs depends on the view model's isFromRouteScreen and
 * isSelectingFromPlace values and on AppGlobals.isEnabled. An empty query restores the starting
 * layout and rebinds the saved place list, and every submit hides the keyboard afterwards.
 */
package app.callbacks2

import android.app.Activity
import android.content.Context.INPUT_METHOD_SERVICE
import android.location.Geocoder
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import androidx.appcompat.widget.SearchView.OnQueryTextListener as f3_2
import app.core.AppGlobals
import app.gallery3.PlaceSearchAdapter
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import com.bumptech.glide.AppPreferences
import com.google.android.gms.maps.model.LatLng
import navutil.NavHelper
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements both the platform and the androidx OnQueryTextListener interfaces, so one instance
 * can serve either SearchView type.
 */
class SearchQueryListener(val fragment: SearchPlaceFragment) : SearchView.OnQueryTextListener,
    f3_2 {
    override fun onQueryTextSubmit(query: String?): Boolean {
        if (!query.isNullOrEmpty()) {
            fragment.binding.currentLocationContainer.visibility = View.GONE
            fragment.binding.typingIndicator.visibility = View.GONE
            fragment.binding.resultsContainer.visibility = View.VISIBLE

            // Trimming with it <= ' ' strips spaces and control characters from both ends, so "
            // cafe " becomes "cafe". The untrimmed query is still what the view model and geocoder
            // receive.
            fragment.lastQuery = query.trim { it <= ' ' }
            // The value is compared with == false, so a null value falls to the route-screen
            // branch below.
            if (fragment.viewModel.isFromRouteScreen.value == false) {
                // Outside the route screen, a typed place turns off live tracking and records the
                // change in preferences.
                AppPreferences.getInstance().putBoolean("LOCATION_CHANGES", true)
                fragment.viewModel.setTrackingEnabled(false)

                if (fragment.viewModel.isSelectingFromPlace.value == true) {
                    fragment.viewModel.setFromPlace(query)
                } else {
                    val context: Activity = fragment.requireActivity()
                    val geocoder = Geocoder(context, Locale.getDefault())

                    // The look-up blocks on the network, so it runs off the main thread; when the
                    // geocoder throws or finds nothing, no nearby search runs.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            // Asks for at most one match and uses its coordinates.
                            val results = geocoder.getFromLocationName(query, 1)
                            if (results != null && results.isNotEmpty()) {
                                val lat = results[0].latitude
                                val lng = results[0].longitude
                                // searchNearby is called on the IO thread, not the main thread.
                                fragment.searchNearby(LatLng(lat, lng))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                Log.d("isFromRouteScreen", "fetchPlaceDetails:  updatePlaceDetails viewModel.isFromRouteScreen.value == ${fragment.viewModel.isFromRouteScreen.value}")
            } else {
                Log.d("isFromRouteScreen", "fetchPlaceDetails: viewModel.isFromRouteScreen.value == ${fragment.viewModel.isFromRouteScreen.value}")
                // On the route screen, AppGlobals.isEnabled decides whether the query becomes a
                // via stop or the destination.
                if (AppGlobals.isEnabled) {
                    fragment.viewModel.setViaPlace(query)
                } else {
                    fragment.viewModel.setToPlace(query)
                }
            }

            NavHelper.findNavController(fragment).n()
        } else {
            if(fragment.viewModel.isFromRouteScreen.value==true){
                if (AppGlobals.isEnabled){
                    fragment.binding.routeStopContainer.visibility=View.VISIBLE
                    fragment.binding.currentLocationContainer.visibility=View.GONE
                }else{
                    fragment.binding.routeStopContainer.visibility=View.GONE
                    fragment.binding.currentLocationContainer.visibility=View.GONE
                }
            }else{
                fragment.binding.routeStopContainer.visibility=View.GONE
                fragment.binding.currentLocationContainer.visibility=View.VISIBLE

            }
            fragment.binding.resultsContainer.visibility = View.GONE
            if (fragment.places != null) {
                // Submit rebinds with PlaceClickListener mode 4 and fills resultAdapter from
                // placeResults, while a text change uses mode 3 and places.
                fragment.binding.placesRecyclerView.adapter = PlaceSearchAdapter(fragment.places!!, PlaceClickListener(fragment, 4))
                fragment.resultAdapter.items = fragment.placeResults!!
                fragment.resultAdapter.notifyDataSetChanged()
            }
        }
        val imm = fragment.requireActivity().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus can be null, in which case a new View is created so the call still has a
        // receiver.
        val view = fragment.requireActivity().currentFocus ?: View(fragment.requireActivity())
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // Returning true marks the submit as handled, so the SearchView does not run its default
        // action.
        return true
    }


    /**
     * While typing, this only updates the panels and lastQuery; no look-up or view-model call runs
     * until submit.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        if (!query.isNullOrEmpty()) {
            fragment.binding.typingIndicator.visibility = View.VISIBLE
            fragment.binding.resultsContainer.visibility = View.VISIBLE
            fragment.binding.currentLocationContainer.visibility = View.GONE
            fragment.lastQuery = query.trim { it <= ' ' }
        } else {
            fragment.binding.typingIndicator.visibility = View.GONE
            fragment.binding.resultsContainer.visibility = View.GONE

            // Same route-screen layout rules as an empty submit.
            if(fragment.viewModel.isFromRouteScreen.value==true){
                if (AppGlobals.isEnabled){
                    fragment.binding.routeStopContainer.visibility=View.VISIBLE
                    fragment.binding.currentLocationContainer.visibility=View.GONE
                }else{
                    fragment.binding.routeStopContainer.visibility=View.GONE
                    fragment.binding.currentLocationContainer.visibility=View.GONE
                }
            }else{
                fragment.binding.routeStopContainer.visibility=View.GONE
                fragment.binding.currentLocationContainer.visibility=View.VISIBLE

            }
            if (fragment.places != null) {
                fragment.binding.placesRecyclerView.adapter = PlaceSearchAdapter(fragment.places!!, PlaceClickListener(fragment, 3))
                fragment.resultAdapter.items = fragment.places!!
                fragment.resultAdapter.notifyDataSetChanged()
            }
        }
        return true
    }

}
