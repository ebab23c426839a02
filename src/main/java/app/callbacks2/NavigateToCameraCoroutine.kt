/*
 * Suspend block that moves the dashboard to the camera screen through the dashboard-to-camera
 * action; DashboardLifecycleCoroutine runs it each time the dashboard view is resumed.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.fragments.DashboardFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.fragment.findNavController

internal class NavigateToCameraCoroutine(private val fragment: DashboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val navController = fragment.findNavController()
        // navigate throws IllegalArgumentException when the current destination has no such
        // action, for example when the dashboard is no longer current.
        navController.navigate(R.id.action_dashboardFragment_to_cameraFragmentNew, null)
    }
}
