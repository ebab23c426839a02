package app.background

import com.ralvetix.gpscameranewproject.activities.MapFragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import app.listeners.MapCameraIdleListener

class MapReadyListener(
    private val fragment: MapFragment,
) : OnMapReadyCallback {

    override fun onMapReady(googleMap2: GoogleMap) {
        // The map is stored before the idle listener is attached, so code reached from the
        // listener finds fragment.mGoogleMap set.
        fragment.mGoogleMap = googleMap2

        googleMap2.setOnCameraIdleListener(
            MapCameraIdleListener(fragment,15)
        )
    }

}
