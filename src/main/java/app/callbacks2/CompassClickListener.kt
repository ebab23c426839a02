/*
 * Routes taps on the compass screen by an action code fixed at construction: 0 goes back, 1 opens
 * the digital compass, and any other value opens the Qibla compass. Every branch first logs
 * analytics and increments the shared ClickCounter.clickCount, then acts. The two navigation
 * branches read the NavController from the fragment's secondaryBinding lazy value and cast it, so
 * that value must hold a NavController.
 */
package app.callbacks2

import android.view.View
import androidx.navigation.NavController
import com.ralvetix.gpscameranewproject.fragments.CompassFragment
import com.bumptech.glide.ClickCounter
import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import app.core.AnalyticsHelper

class CompassClickListener : View.OnClickListener {
    private val action: Int
    private val fragment: CompassFragment

    constructor(fragment: CompassFragment, action: Int) {
        this.action = action
        this.fragment = fragment
    }

    override fun onClick(view: View) {
        // The action never changes after construction, so one listener instance always performs
        // the same branch.
        when (this.action) {
            0 -> {
                val f = CompassFragment.DEFAULT_STATE
                AnalyticsHelper.logActionEvent("Button", "Compassscr_Back_Click")
                ClickCounter.clickCount++
                fragment.requireActivity().onBackPressed()
            }
            1 -> {
                val f2 = CompassFragment.DEFAULT_STATE
                AnalyticsHelper.logEvent2("Compassscr_Digital_Click")
                AnalyticsHelper.logActionEvent("Button", "Compassscr_Digital_Click")
                ClickCounter.clickCount++
                val navController =  fragment.secondaryBinding.value as NavController
                // currentDestination is null until the navigation graph has been set, and in that
                // case the tap does nothing.
                val currentDestination = navController.currentDestination
                if (currentDestination != null) {

                    // Navigating only while the compass fragment is current stops a quick second
                    // tap from firing this action from the digital screen, where the action id is
                    // not defined and navigate would throw IllegalArgumentException.
                    if (currentDestination.id == R.id.compassFragment) {
                        navController.navigate(R.id.action_compassFragment_to_digitalCompassFragment, null)
                    }
                }
            }
            else -> {
                // Any action other than 0 or 1, for example 2 or -1, lands here.
                val f3 = CompassFragment.DEFAULT_STATE
                AnalyticsHelper.logEvent2("Compassscr_Qibla_Click")
                AnalyticsHelper.logActionEvent("Button", "Compassscr_Qibla_Click")
                ClickCounter.clickCount++
                val navController2 = fragment.secondaryBinding.value as NavController
                val currentDestination2 = navController2.currentDestination
                if (currentDestination2 != null) {
                    if (currentDestination2.id == R.id.compassFragment) {
                        navController2.navigate(R.id.action_compassFragment_to_qiblaCompassFragment, null)
                    }
                }
            }
        }
    }
}
