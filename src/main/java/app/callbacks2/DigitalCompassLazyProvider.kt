/*
 * Lazily supplies a DigitalCompassFragment's dependencies by action code: 0 gives the view
 * binding, 1 the NavController, 2 a fused location client tied to the host activity, and any other
 * value a DigitalCompassHelper for the fragment.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.databinding.FragmentCompassViewBinding
import com.ralvetix.gpscameranewproject.fragments.DigitalCompassFragment
import com.google.android.gms.location.LocationServices
import navutil.NavHelper

class DigitalCompassLazyProvider(private val fragment: DigitalCompassFragment, private val action: Int) : Function0<Any> {

    override fun invoke(): Any {

        when (action) {
            0 -> return FragmentCompassViewBinding.inflate(fragment.layoutInflater)

            1 -> return NavHelper.getNavController(fragment)
            // requireActivity throws IllegalStateException when the fragment is detached, so this
            // value must first be read after attachment.
            2 -> return LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
            else -> return DigitalCompassHelper(fragment)
        }
    }
}
