/*
 * Supplies LiveEarthMapFragment with one object per call, chosen by mode: the view binding, the
 * NavController, a fused location client, or, for any other mode, a LocationResultCallback.
 */
package app.callbacks2

import androidx.navigation.fragment.NavHostFragment
import com.ralvetix.gpscameranewproject.databinding.FragmentLiveEarthMapBinding
import com.ralvetix.gpscameranewproject.fragments.LiveEarthMapFragment
import com.google.android.gms.location.LocationServices
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class LiveEarthMapProvider(
    private val fragment: LiveEarthMapFragment, private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> FragmentLiveEarthMapBinding.inflate(fragment.layoutInflater)
            // The cast throws if no fragment is registered under R.id.navgraph or if it is not a
            // NavHostFragment.
            1 -> (fragment.requireActivity().supportFragmentManager
                .findFragmentById(R.id.navgraph) as NavHostFragment)
                .navController

            2 -> LocationServices.getFusedLocationProviderClient(
                fragment.requireActivity().applicationContext
            )
            else -> LocationResultCallback(fragment)
        }
    }
}
