package app.listeners

import app.background.GeocodeAddressCoroutine
import com.google.android.gms.maps.GoogleMap
import com.ralvetix.gpscameranewproject.activities.MapFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The map screen's camera-idle listener (MapReadyListener sets it): once the map rests, the
 * address of its centre is looked up (GeocodeAddressCoroutine) in the background.
 */
class MapCameraIdleListener(
    private val fragment: MapFragment,
    type: Int,
) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        val latLngRef = Ref.ObjectRef<Any>()
        latLngRef.element = fragment.mGoogleMap.cameraPosition.target
        CoroutineScope(Dispatchers.Default).launch {
            GeocodeAddressCoroutine(fragment, latLngRef).invoke()
        }
    }
}
