/*
 * Returns either a freshly inflated settings binding (initAction 0) or the fragment's nav
 * controller (any other value) as Any, so each caller must cast the result to the type it asked
 * for.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.databinding.FragmentCameraSettinsBinding
import com.ralvetix.gpscameranewproject.fragments.CameraSettingsFragment
import navutil.NavHelper

// Supplies the camera settings screen's binding (0) or its nav controller (otherwise)
class CameraSettingsInitializer(
    val cameraFragment: CameraSettingsFragment,
    val initAction: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (initAction) {
            0 -> FragmentCameraSettinsBinding.inflate(cameraFragment.getLayoutInflater())
            else -> NavHelper.navController(cameraFragment)
        }
    }
}
