/*
 * Supplies one of four dashboard objects from a single function object, picked by mode. Mode 0
 * inflates the view binding, 1 finds the nav controller, 2 creates a fused location client, and
 * any other value builds a location callback. Each call builds or looks up a fresh value, and
 * callers cast the Any result.
 */
package app.callbacks2

import androidx.navigation.fragment.NavHostFragment
import com.ralvetix.gpscameranewproject.databinding.FragmentDashbordNewBinding
import com.ralvetix.gpscameranewproject.fragments.DashboardFragmentNew
import com.google.android.gms.location.LocationServices
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class DashboardLazyProvider(val fragment: DashboardFragmentNew, val mode: Int) :
    () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> FragmentDashbordNewBinding.inflate(fragment.layoutInflater)

            // The cast fails if the fragment registered under navgraph is missing or is not a
            // NavHostFragment.
            1 ->
                (fragment.requireActivity().supportFragmentManager.findFragmentById(R.id.navgraph) as NavHostFragment).navController
            2 -> LocationServices.getFusedLocationProviderClient(fragment.requireActivity())
            else -> DashboardLocationCallback(fragment)


        }
    }
}
