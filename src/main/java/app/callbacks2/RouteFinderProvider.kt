/*
 * Supplies RouteFinderFragment with one object per call, chosen by mode: the view binding, the
 * NavController, or a fused location client. Any other mode yields a RouteFinderLocationCallback.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.databinding.FragmentRouteFinderBinding
import com.ralvetix.gpscameranewproject.fragments.RouteFinderFragment
import com.google.android.gms.location.LocationServices

class RouteFinderProvider(
    private val fragment: RouteFinderFragment,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any = when (mode) {
        0 -> FragmentRouteFinderBinding.inflate(fragment.layoutInflater)
        1 -> navutil.NavHelper.findNavController(fragment)
        // This client is built from the activity itself, whereas LiveEarthMapProvider passes the
        // application context.
        2 -> LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
        else -> RouteFinderLocationCallback(fragment)
    }
}
