/*
 * Zero-argument factory for lazily built objects of a QiblaCompassFragment, chosen by kind: 0
 * gives the view binding, 1 the navigation controller, 2 a fused location client, and any other
 * value a new QiblaLocationCallback for the fragment. The result is typed Any, so each lazy
 * property must cast it to the type its kind produces.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.databinding.FragmentQiblaCompassBinding
import com.ralvetix.gpscameranewproject.fragments.QiblaCompassFragment
import com.google.android.gms.location.LocationServices
import navutil.NavHelper

internal class QiblaLazyFactory(
    private val fragment: QiblaCompassFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (this.kind) {
            0 -> FragmentQiblaCompassBinding.inflate(fragment.getLayoutInflater())

            1 -> NavHelper.findNavController(fragment)

            // requireActivity throws when the fragment is not attached, so this lazy value must
            // first be read after attachment.
            2 -> LocationServices.getFusedLocationProviderClient(fragment.requireActivity())

            else -> QiblaLocationCallback(fragment)
        }
    }
}
