package camera

import app.callbacks2.FetchLocationCallback
import com.google.android.gms.location.LocationServices
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import components.CameraHelper

/**
 * Builds the camera screen's lazy values by [kind]: 1 the camera helper, 2 the fused location
 * client, any other kind the location callback that fills the stamp.
 */
class CameraFragmentInitializer(private val fragment: CameraFragmentNew, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1 -> CameraHelper(fragment)
        2 -> LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
        else -> FetchLocationCallback(fragment)
    }
}
