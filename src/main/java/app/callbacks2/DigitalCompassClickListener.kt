/*
 * Handles the two buttons of the digital compass screen, chosen by clickAction. Value 0 logs the
 * click and goes back through the activity. Any other value logs the click and opens the compass
 * templates screen through the fragment's secondaryLazy controller.
 */
package app.callbacks2

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.core.AnalyticsHelper
import com.ralvetix.gpscameranewproject.fragments.DigitalCompassFragment
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R

// Click handler of the digital compass screen: go back, or open the compass templates
class DigitalCompassClickListener(
    val digitalCompassFragment: DigitalCompassFragment,
    val clickAction: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Back goes through the activity's onBackPressed, not the nav controller, so any back
        // handling the activity has still runs.
        if (clickAction == 0) { // back
            AnalyticsHelper.logActionEvent("Button", "Digitalcomscr_Back_Click")
            com.bumptech.glide.c_2.h_3++
            digitalCompassFragment.requireActivity().onBackPressed()
        } else { // change template
            AnalyticsHelper.logEvent2("Digicomscr_Change_Click")
            AnalyticsHelper.logActionEvent("Button", "Digicomscr_Change_Click")
            com.bumptech.glide.c_2.h_3++
            // Navigate to CompassTemplatesFragment from DigitalCompassFragment
            val digitalCompassDestination = digitalCompassFragment.secondaryLazy.value.currentDestination
            if (digitalCompassDestination != null) {
                // Navigation happens only while digitalCompassFragment is current. A second quick
                // tap after the first navigation therefore does nothing, instead of failing on an
                // action unknown to the templates screen.
                if (digitalCompassDestination.id == R.id.digitalCompassFragment) {
                    // ActionOnlyNavDirections carries no arguments, so directions.arguments is an
                    // empty Bundle. Only the action id decides the target.
                    val directions = ActionOnlyNavDirections(R.id.action_digitalCompassFragment_to_compassTemplatesFragment)
                    digitalCompassFragment.secondaryLazy.value.navigate(
                        R.id.action_digitalCompassFragment_to_compassTemplatesFragment,
                        directions.arguments
                    )
                }
            }
        }
    }
}
