package app.callbacks2

import app.files.LocationData
import com.ralvetix.gpscameranewproject.fragments.QiblaCompassFragment
import kotlin.jvm.internal.Ref

/**
 * Receives the looked-up address of the Qibla screen's latest fix: keeps it in the shared holder
 * and shows its latitude and longitude while the screen is attached.
 */
internal class QiblaLocationAddressCallback(
    private val locationRef: Ref.ObjectRef<LocationData>,
    private val fragment: QiblaCompassFragment,
) : (LocationData) -> Unit {
    override fun invoke(data: LocationData) {
        locationRef.element = data
        if (!fragment.isAdded) return
        fragment.binding.latitude.text = data.latitude.toString()
        fragment.binding.longitude.text = data.longitude.toString()
    }
}
