/*
 * Lazily builds one dependency of the camera fragment, chosen by mode: 0 inflates its view
 * binding, 1 finds its navigation controller, 2 gets a fused location client, and any other value
 * creates a FetchLocationCallback.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.databinding.FragmentCameraNewBinding
import com.ralvetix.gpscameranewproject.fragments.CameraFragmentNew
import com.google.android.gms.location.LocationServices
import navutil.NavHelper

class BindingInitializer(
    val fragment: CameraFragmentNew,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> FragmentCameraNewBinding.inflate(fragment.layoutInflater)
        1 -> NavHelper.findNavController(fragment)
        2 -> LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
        else -> FetchLocationCallback(fragment)
    }
}
