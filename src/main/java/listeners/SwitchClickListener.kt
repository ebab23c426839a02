/*
 * Serves many views with one click listener class, choosing the action from an integer fixed at
 * construction. Actions log analytics events, close the main drawer, or finish an in-app update.
 * Ids outside 0 to 6 pass the clicked view on.
 */
package listeners

import android.view.View
import app.ads3.AdHelpers
import app.compose.AdUtils
import app.core.AnalyticsHelper
import com.bumptech.glide.c_2
import com.dortalor.android.sdk.utils.IKUtils
import com.smaato.sdk.core.ui.ProgressView

class SwitchClickListener(
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The id is checked on every click. Id 6 does nothing, and id 4 only closes the drawers
        // without logging anything.
        when (action) {

            0 -> completeUpdate()

            1 -> onClickCloseMenu()

            2 -> onClickShowGeoTagAds()

            3 -> onClickShowWaterMarkAds()

            4 -> onClickDialogExitOldCollapse()

            5 -> onClickDialogExitNewCollapse()

            // no action for this id
            6 -> {}

            else -> ProgressView.a(v)
        }
    }

    private fun completeUpdate() {
        AdHelpers.appUpdateManager.completeUpdate()
    }

    private fun onClickCloseMenu() {
        AnalyticsHelper.logEvent2("CloseMenu_Clicked")
        AdUtils.requireMainBinding().drawerLayout.closeDrawers()
    }

    private fun onClickShowGeoTagAds() {
        AnalyticsHelper.logActionEvent("Button", "Camerascr_GeoTag_Click")
    }

    private fun onClickShowWaterMarkAds() {
        AnalyticsHelper.logEvent2("Water_Mark_Click")
    }

    private fun onClickDialogExitOldCollapse() {
        AdUtils.requireMainBinding().drawerLayout.closeDrawers()
    }

    private fun onClickDialogExitNewCollapse() {
        // Incremented on every such click, before the old collapse is closed and the drawers shut.
        c_2.h_3++
        IKUtils.closeOldCollapse()
        AdUtils.requireMainBinding().drawerLayout.closeDrawers()
    }
}
