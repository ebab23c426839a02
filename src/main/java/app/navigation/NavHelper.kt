package app.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/**
 * Leaves [fragment]'s screen for a destination id. An id the current graph does not hold (the map
 * screen names the settings, camera and editor screens of another graph) goes back instead.
 */
class NavHelper(private val fragment: Fragment) {

    fun navigateToDestination(destinationId: Int) = navigate(destinationId, null)

    /** Same, telling the destination where it was opened from under "from". */
    fun navigateToDestination2(destinationId: Int, from: String) =
        navigate(destinationId, Bundle().apply { putString("from", from) })

    private fun navigate(destinationId: Int, args: Bundle?) {
        val navController = NavHostFragment.findNavController(fragment)
        if (navController.graph.findNode(destinationId) != null) {
            navController.navigate(destinationId, args)
        } else {
            navController.popBackStack()
        }
    }
}
