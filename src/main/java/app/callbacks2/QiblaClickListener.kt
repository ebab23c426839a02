/*
 * Click listener for the two buttons on the Qibla compass screen, chosen by the kind given at
 * construction. Kind 0 logs a back-click event and navigates to the compass destination. Any other
 * kind logs a change-click event and opens the compass templates screen. Both paths increment
 * c_2.h_3 before navigating.
 */
package app.callbacks2

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.core.AnalyticsHelper
import com.ralvetix.gpscameranewproject.fragments.QiblaCompassFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

internal class QiblaClickListener(
    private val fragment: QiblaCompassFragment,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val fragment = this.fragment
        when (this.kind) {
            0 -> {
                AnalyticsHelper.logActionEvent("Button", "Qiblacomscr_Back_Click")
                com.bumptech.glide.c_2.h_3++
                val navController = fragment.findNavController()
                // This navigates by destination id rather than by action, so it does not depend on
                // which screen is current, provided the graph can find compassFragment.
                navController.navigate(R.id.compassFragment, null)
            }
            else -> {
                // Unlike kind 0, this path also records the click through logEvent2.
                AnalyticsHelper.logEvent2("Qiblacomscr_Change_Click")
                AnalyticsHelper.logActionEvent("Button", "Qiblacomscr_Change_Click")
                com.bumptech.glide.c_2.h_3++
                val navController2 = fragment.findNavController()
                val currentDestination = navController2.currentDestination
                // Navigate only while the compass screen is still the current destination
                if (currentDestination != null) {
                    val id = currentDestination.id
                    val id2 = R.id.qiblaCompassFragment
                    // A second quick tap finds the templates screen already current and does
                    // nothing here; calling navigate would otherwise throw, because this action
                    // belongs to the compass destination.
                    if (id == id2) {
                        // ActionOnlyNavDirections carries no arguments, so navAction.arguments is
                        // an empty Bundle.
                        val navAction = ActionOnlyNavDirections(R.id.action_qiblaCompassFragment_to_compassTemplatesFragment)
                        navController2.navigate(R.id.action_qiblaCompassFragment_to_compassTemplatesFragment, navAction.arguments)
                    }
                }
            }
        }
    }
}
