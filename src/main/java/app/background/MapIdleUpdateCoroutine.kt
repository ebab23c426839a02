/*
 * GeocodeAddressCoroutine calls this inside withContext(Dispatchers.Main), so the save-button
 * changes run on the main thread before the address lookup moves to a background dispatcher.
 */
package app.background

import android.graphics.Color
import android.util.Log

import com.ralvetix.gpscameranewproject.activities.MapFragment
import com.google.android.gms.maps.model.LatLng

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Re-enables the map controls once the map is idle and starts the address lookup in the background.
class MapIdleUpdateCoroutine(
    private val fragment: MapFragment,
    private val latLngRef: Ref.ObjectRef<Any>
) {
    fun invoke() {
        val mapFragment = fragment
        mapFragment.binding.saveText.isEnabled = true
        mapFragment.binding.saveText.setTextColor(Color.parseColor("#000000"))
        Log.d("IS_LOCATION_MANUUAL", "changes from Here: onMapidle")
        // latLngRef.element must already hold a LatLng. Its latitude and longitude are copied into
        // locals before the launch, so the lookup uses the values read here.
        val latLng = latLngRef.element as LatLng
        Log.d("stopRefreshMap", "fetchAddressAndUpdate:  ---->   1")
        val latitude = latLng.latitude
        val longitude = latLng.longitude
        val callback = MapCallback(mapFragment, 2)
        Log.d("stopRefreshMap", "fetchAddressAndUpdate:  ---->   2")
        // CoroutineScope(Dispatchers.Default) makes a standalone scope on the background pool.
        // launch returns at once, so invoke() finishes before the lookup does.
        CoroutineScope(Dispatchers.Default).launch {
            ReverseGeocodeCoroutine(mapFragment, latitude, longitude, callback)
        }
    }
}
