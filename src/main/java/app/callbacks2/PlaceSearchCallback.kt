/*
 * Handles the Retrofit result of a place search for SearchPlaceFragment by switching which of its
 * list, loading, info and error layouts is visible. A successful body fills the fragment's
 * searchResults and places and gives the list a new PlaceSearchAdapter. A successful call with no
 * body under request code 101 searches once more with code 102, reusing lastQuery and maxRows. A
 * failed call or an error code hides the list and the loading view, and a 401 is split further by
 * the nearby-places setting and AppGlobals.isEnabled.
 */
package app.callbacks2

import android.util.Log
import android.view.View
import app.core.AppGlobals
import app.files.PlacesResponse
import app.gallery3.PlaceSearchAdapter
import com.ralvetix.gpscameranewproject.fragments.SearchPlaceFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlaceSearchCallback(private val fragment: SearchPlaceFragment, private val type: Int):
    Callback<PlacesResponse> {
    /**
     * Used only in a log line in this class.
     */
    private val appId = "YOUR_API_USERNAME"

    /**
     * Retrofit calls this when no HTTP response is obtained, for example on a network error; the
     * screen then shows only the error layout.
     */
    override fun onFailure(call: Call<PlacesResponse>, t: Throwable) {
        Log.e("Responce", "onFailure: getPlacsList: $t")
        fragment.binding.placesRecyclerView.visibility = View.GONE
        fragment.binding.loadingView.visibility = View.GONE
        fragment.binding.infoLayout.visibility = View.GONE
        fragment.binding.errorLayout.visibility = View.VISIBLE
    }

    override fun onResponse(call: Call<PlacesResponse>, response: Response<PlacesResponse>) {
        val body = response.body()
        // The body is read before isSuccessful is checked; for an error response Retrofit's body()
        // is null, so this logs null.
        Log.d("responsedasdas", "onResponse code ${body?.results}}")
        if (response.isSuccessful) {
            // The list is made visible before the body is checked, so an empty body leaves the
            // list showing.
            fragment.binding.placesRecyclerView.visibility = View.VISIBLE
            fragment.binding.loadingView.visibility = View.GONE
            if (body != null) {
                val results = body.results
                fragment.searchResults = results
                fragment.places = results
            } else {
                // Only searchResults is cleared; places keeps its previous value.
                fragment.searchResults = null
            }
            val searchResults = fragment.searchResults
            if (searchResults != null) {
                // A new adapter is built for every result, with SearchPlaceCallback type 2 as its
                // callback.
                fragment.adapter = PlaceSearchAdapter(
                    searchResults, SearchPlaceCallback(
                        fragment,
                        2
                    )
                )
                fragment.binding.placesRecyclerView.adapter = fragment.adapter
                fragment.adapter.items = fragment.searchResults!!
                fragment.adapter.notifyDataSetChanged()
                Log.d("responsedasdas", "onResponse when Get Result $type  $appId")
            } else if (type == 101) {
                // First attempt returned nothing: retry once with request code 102
                Log.d("responsedasdas", "onResponse For first fail $type")
                // The retry passes 102, so a second empty answer only logs; there is at most one
                // retry per 101 search.
                val a = fragment.lastQuery!!
                fragment.searchPlaces(
                    a, fragment.maxRows, 102
                )
            } else if (type == 102) {
                Log.d("responsedasdas", "Geo Code For $type")
            }
        } else {
            // A 401 follows the nearby setting below; other error codes show the error layout.
            if (response.code() == 401) {
                fragment.binding.placesRecyclerView.visibility = View.GONE
                fragment.binding.loadingView.visibility = View.GONE
                // With nearby on, the error layout shows only when AppGlobals.isEnabled is true
                // and otherwise neither layout shows. With nearby off, the info layout shows.
                if (fragment.viewModel.nearbyPlaces.value == true) {
                    if (AppGlobals.isEnabled) {
                        fragment.binding.errorLayout.visibility = View.VISIBLE
                        fragment.binding.infoLayout.visibility = View.GONE
                    } else {
                        fragment.binding.errorLayout.visibility = View.GONE
                        fragment.binding.infoLayout.visibility = View.GONE
                    }

                } else {
                    fragment.binding.errorLayout.visibility = View.GONE
                    fragment.binding.infoLayout.visibility = View.VISIBLE
                }
            } else {
                // Any other error code gets the same layout as onFailure.
                fragment.binding.placesRecyclerView.visibility = View.GONE
                fragment.binding.loadingView.visibility = View.GONE
                fragment.binding.infoLayout.visibility = View.GONE
                fragment.binding.errorLayout.visibility = View.VISIBLE
            }
        }
    }
}
