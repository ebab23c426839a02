/*
 * Receives location updates for either a MapFragment (mode 0) or a DashboardFragment (any other
 * mode). Results with an empty location list are ignored. For the map, it stores the fix as the
 * default coordinates and currentLatLng, animates the camera while a map exists and cameraAnimated
 * is false, and starts an address lookup through MapCallback. It then launches
 * addressUpdateCoroutine on Dispatchers.Default. For the dashboard, it only launches
 * LocationAddressCoroutine with the result.
 */
package app.background

import android.util.Log
import androidx.fragment.app.Fragment
import app.callbacks2.LocationAddressCoroutine
import com.ralvetix.gpscameranewproject.activities.MapFragment
import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FragmentLocationCallback(
    private val fragment: Fragment,
    private val mode: Int
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        when (mode) {
            0 -> { // MapFragment
                super.onLocationResult(locationResult)
                val locations = locationResult.locations
                if (locations.isNotEmpty()) {
                    // The cast sits outside the try, so a mode that does not match the fragment
                    // passed in throws a ClassCastException from the callback.
                    val mapF = fragment as MapFragment
                    try {
                        mapF.defaultLatitude = locationResult.lastLocation!!.latitude
                        mapF.defaultLongitude = locationResult.lastLocation!!.longitude
                        val latLng = LatLng(mapF.defaultLatitude, mapF.defaultLongitude)
                        mapF.currentLatLng = latLng
                        val cameraAnimated = mapF.cameraAnimated
                        // The camera moves only when the map is ready and cameraAnimated is still
                        // false; with a null mGoogleMap the fix is stored but the camera stays
                        // put.
                        if (mapF.mGoogleMap != null && !cameraAnimated) {
                            Log.d("IS_LOCATION_MANUUAL", " locationCallback: here 8")
                            val myLocation = mapF.currentLatLng!!
                            val gm = mapF.mGoogleMap!!
                            MapFragment.animateToLocation(mapF, myLocation, gm)
                        }
                        val latD = mapF.defaultLatitude
                        val lonD = mapF.defaultLongitude
                        val callback = MapCallback(mapF, 3)
                        // The lookup uses the coordinates just stored from this fix, with
                        // MapCallback in mode 3 receiving the result.
                        MapFragment.launchAddressLookup(mapF, latD, lonD, callback)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    // This launch runs even if the try block above failed. Each result creates a
                    // fresh scope not tied to the fragment's lifecycle. If the fragment is
                    // detached by the time the coroutine runs, requireContext throws, and
                    // addressUpdateCoroutine catches it.
                    CoroutineScope(Dispatchers.Default).launch {
                        addressUpdateCoroutine(mapF, locationResult)
                    }
                }
            }
            else -> { // DashboardFragment
                super.onLocationResult(locationResult)
                val locations = locationResult.locations
                if (locations.isNotEmpty()) {
                    val dashF = fragment as DashboardFragment
                    try {
                        // The coordinates are read but not kept
                        val lastLoc = locationResult.lastLocation!!
                        // A null lastLocation makes the !! throw here, and the catch prints it
                        // before the coroutine is still launched below.
                        lastLoc.latitude
                        val lastLoc2 = locationResult.lastLocation!!
                        lastLoc2.longitude
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    CoroutineScope(Dispatchers.Default).launch {
                        LocationAddressCoroutine(dashF, locationResult)
                    }
                }
            }
        }
    }
}
