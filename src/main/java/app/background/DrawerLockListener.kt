/*
 * Reacts to each navigation change by closing any old collapsible ad. It unlocks the drawer only
 * on the two dashboard destinations and clears the stored is_first_time flag there.
 */
package app.background

import com.gpsmapcamera.phototimestamp.datestamper.gpscamera.photodatestamp.geotagapp.R
import com.dortalor.android.sdk.utils.IKUtils
import app.compose.AdUtils
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination as NavBackStackEntry
import com.bumptech.glide.AppPreferences
import com.moloco.sdk.internal.publisher.t_2

class DrawerLockListener : NavController.OnDestinationChangedListener {
    /** Unlocks the drawer on the dashboard destinations and locks it everywhere else. */
    override fun onDestinationChanged(controller: NavController, destination: NavBackStackEntry, arguments: Bundle?) {
        IKUtils.closeOldCollapse()
        // Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED and 1 is LOCK_MODE_LOCKED_CLOSED. The
        // is_first_time value written here is read by SplashRouteCoroutine to pick its preload.
        if (destination.id == R.id.dashboardFragment) {
            t_2.l = false
            AppPreferences.getInstance().putBoolean("is_first_time", false)
            AdUtils.getInstance().drawer.setDrawerLockMode(0)
        } else if (destination.id == R.id.dashboardFragment2) {
            // The second dashboard also clears t_2.i, in addition to the same steps as the first.
            t_2.i = false
            t_2.l = false
            AppPreferences.getInstance().putBoolean("is_first_time", false)
            AdUtils.getInstance().drawer.setDrawerLockMode(0)
        } else {
            AdUtils.getInstance().drawer.setDrawerLockMode(1)
        }
    }
}
