/*
 * Returns a freshly inflated dashboard binding for mode 0, or else the nav controller of the host
 * fragment under R.id.navgraph. Callers must cast the Any result.
 */
package app.background

import androidx.navigation.fragment.NavHostFragment
import com.ralvetix.gpscameranewproject.activities.MainActivity
import com.ralvetix.gpscameranewproject.databinding.FragmentDashbordNewBinding
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

class MainLazyProvider(
    private val owner: MainActivity,
    private val mode: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                FragmentDashbordNewBinding.inflate(owner.layoutInflater)
            }
            else -> {
                (owner.supportFragmentManager.findFragmentById(R.id.navgraph) as NavHostFragment).navController
            }
        }
    }
}
