package app.background

import com.ralvetix.gpscameranewproject.activities.MapFragment
import com.google.android.gms.maps.model.LatLng

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the address for the current map position, then updates the UI on the main thread.
class GeocodeAddressCoroutine(
    private val fragment: MapFragment,
    private val latLngRef: Ref.ObjectRef<Any>
) {
    /**
     * The address lookup runs on the caller's dispatcher. Only the view update afterwards is
     * switched to Main.
     */
    suspend fun invoke() {
        // requireContext throws IllegalStateException if the fragment is detached when this runs.
        val ctx = fragment.requireContext()
        val geocoder = fragment.geocoder!!
        val latLng = latLngRef.element as LatLng
        MapFragment.fetchAddressAndUpdate(
            ctx, geocoder, latLng,
            MapCallback(fragment, 10)
        )
        withContext(Dispatchers.Main) {
            MapIdleUpdateCoroutine(fragment, latLngRef).invoke()
        }
    }
}
