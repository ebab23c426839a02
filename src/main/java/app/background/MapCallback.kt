/*
 * Serves many observers and async results of the map screen, and the type fixed at construction
 * decides what a delivered value means. invoke(Any?) first unwraps address lists, then casts the
 * value by type. It sends Strings to invoke(String) and LocationData to onLocationChanged, and
 * uses Booleans for back navigation or observer setup. Results are written into MapFragment fields
 * such as address, cityName, pendingLocationHandler and the coordinates, and into its binding
 * views. Type 9 creates further instances of types 7 and 8, so the same class handles the
 * follow-up location values.
 */
package app.background

import android.location.Address
import android.util.Log
import app.files.LocationData
import app.observer.FunctionObserver
import com.ralvetix.gpscameranewproject.activities.MapFragment
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.model.LatLng

class MapCallback(
    private val fragment: MapFragment,
    private val type: Int,
) : Function1<Any?, Unit> {
    /**
     * Each branch casts with as, so a value of the wrong kind for its type throws
     * ClassCastException.
     */
    override operator fun invoke(p1: Any?) {
        // The address look-ups (MapFragment.launchAddressLookup, fetchAddressAndUpdate) hand over
        // their result list: the String handlers get its first address line, and an empty result
        // changes nothing.
        if (p1 is List<*>) {
            (p1.firstOrNull() as? Address)?.getAddressLine(0)?.let { invoke(it) }
            // Returning here keeps a List away from the casts below, which would throw for it.
            return
        }
        when (type) {
            0 -> {
                val response = p1 as LocationSettingsResponse
                fragment.startLocationUpdates()
            }

            // The cast to String makes Kotlin pick the invoke(String) overload below rather than
            // calling this method again.
            1 -> invoke(p1 as String)

            2 -> onLocationChanged(p1 as LocationData)

            3 -> invoke(p1 as String)

            4 -> invoke(p1 as String)

            5 -> invoke(p1 as String)

            // Both true and false lead back, as long as the fragment is still attached. The
            // isAdded check guards requireActivity, which throws when the fragment is detached.
            6 -> (p1 as Boolean).let {
                if (fragment.isAdded) {
                    fragment.requireActivity().onBackPressed()
                }
            }

            7 -> onLocationChanged(p1 as LocationData)

            8 -> onLocationChanged(p1 as LocationData)

            // When true, updates start and currentLocation is followed with type 8, which stores
            // currentLatLng. When false, distanceToDestination is followed with type 7, which moves
            // the camera. Both observers end with the view lifecycle.
            9 ->
                (p1 as Boolean).let {
                    if (it) {
                        fragment.startLocationUpdates()
                        fragment.viewModel.currentLocation.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver(1, MapCallback(fragment, 8)),
                        )
                    } else {
                        fragment.viewModel.distanceToDestination.observe(
                            fragment.viewLifecycleOwner,
                            FunctionObserver(1, MapCallback(fragment, 7)),
                        )
                    }
                }

            else -> invoke(p1 as String)
        }
    }

    /**
     * Types 1 and 3 only store the address, and 4 and 5 store cityName and show it in
     * cityEditText. Every other type that arrives here, for example through the List path, shows
     * the text in searchText. View updates go through runOnUiThread, so they run on the main
     * thread whatever thread delivered the string.
     */
    fun invoke(s: String) {
        when (type) {
            1, 3 -> {
                fragment.address = s
            }

            4 -> {
                fragment.cityName = s
                // cityName is stored even when the fragment is detached; only the view update is
                // skipped.
                if (fragment.isAdded) {
                    fragment.requireActivity().runOnUiThread({
                        fragment.binding.cityEditText.setText(fragment.cityName)
                    })
                }
            }

            5 -> {
                fragment.cityName = s
                if (fragment.isAdded) {
                    fragment.requireActivity().runOnUiThread({
                        fragment.binding.cityEditText.setText(fragment.cityName)
                    })
                }
            }

            else -> {
                fragment.cityName = s
                if (fragment.isAdded) {
                    fragment.requireActivity().runOnUiThread({
                        fragment.binding.searchText.setText(fragment.cityName)
                    })
                }
            }
        }
    }

    /**
     * Type 2 fills the form and the pending pick, type 7 moves the camera, and any other type, in
     * practice 8, records the device position.
     */
    fun onLocationChanged(locationData: LocationData) {
        when (type) {
            2 ->
                fragment.run {
                    // Save (actionId 1 of MapButtonClickListener) acts only once this is non-null.
                    pendingLocationHandler = locationData
                    binding.run {
                        latitudeEditText.setText(locationData.latitude.toString())
                        longitudeEditText.setText(locationData.longitude.toString())
                        cityEditText.setText(locationData.city)
                        // With province "Bavaria" and country "Germany" this shows
                        // "Bavaria/Germany". A null part is written as "null" by string
                        // concatenation.
                        provinceEditText.setText(StringBuilder(locationData.province + "/" + locationData.country))
                        addressEditText.setText(locationData.address)
                    }
                }

            7 ->
                fragment.run {
                    Log.d("IS_LOCATION_MANUUAL", " onViewCreatedMOved: here 6")

                    defaultLatitude = locationData.latitude
                    defaultLongitude = locationData.longitude

                    LatLng(defaultLatitude, defaultLongitude).also {
                        currentLocation = it

                        // If the map is not ready yet, the position is only logged, though
                        // currentLocation still holds it.
                        mGoogleMap?.let { googleMap ->
                            MapFragment.animateToLocation(
                                fragment,
                                it,
                                googleMap,
                            )
                        } ?: run {
                            Log.d(
                                "GMAPINIT",
                                "onViewCreated: Map not Initialized",
                            )
                        }
                    }
                }

            else ->
                fragment.run {
                    Log.d("IS_LOCATION_MANUUAL", "onViewCreated MOved: here 5")

                    defaultLatitude = locationData.latitude
                    defaultLongitude = locationData.longitude
                    Log.d(
                        "UpdateField",
                        "onViewCreated:  updateFields(it)",
                    )
                    // Only currentLatLng is stored here, for the recenter button (actionId 2); the
                    // camera does not move.
                    currentLatLng = LatLng(defaultLatitude, defaultLongitude)
                    if (mGoogleMap ==
                        null
                    ) {
                        Log.d(
                            "GMAPINIT",
                            "onViewCreated: Map not Initialized",
                        )
                    }
                }
        }
    }
}
