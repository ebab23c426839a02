/*
 * Switches the settings fragment between four sections as tabs are selected. Each selection logs a
 * screen view, makes one of four layouts visible and hides the other three, then requests a banner
 * ad into the shared adsView with that tab's template and placement name. Every branch reads the
 * fragment's binding1 through "!!", so this listener must only get events while that binding is
 * set.
 */
package app.callbacks2

import android.view.View
import app.core.AnalyticsHelper
import app.gallery2.AppPaths
import com.ralvetix.gpscameranewproject.fragments.CameraSettingsFragment
import com.google.android.material.tabs.TabLayout

// Shows the settings section of the selected tab and loads its banner ad
class CameraSettingsTabListener(
    val cameraFragment: CameraSettingsFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Position is null when the tab is null. Neither null nor a position above 3 matches a
        // branch, so the visible section and the ad stay unchanged.
        var position = tab?.position

        when (position) {
            0 -> {
                AnalyticsHelper.logScreenView("Setting_Timer_Screen")
                // Each branch sets all four layouts explicitly, so the result does not depend on
                // which tab was shown before. "!!" throws a NullPointerException if binding1 has
                // been cleared.
                cameraFragment.binding1!!.timerLayout.setVisibility(View.VISIBLE)
                cameraFragment.binding1!!.focusLayout.setVisibility(View.GONE)
                cameraFragment.binding1!!.mirrorLayout.setVisibility(View.GONE)
                cameraFragment.binding1!!.cameraSound.setVisibility(View.GONE)
                // The ad is requested after the visibility change, into the same adsView for every
                // tab, so each tab switch triggers a fresh load for that tab's placement.
                cameraFragment.loadAd(
                    cameraFragment.requireContext(),
                    cameraFragment.binding1!!.adsView,
                    AppPaths.TemplateScreenTab.timer,
                    "camerasetting_timertab_bottom"
                )
            }

            1 -> {
                AnalyticsHelper.logScreenView("Setting_Focus_Screen")
                cameraFragment.binding1!!.timerLayout.setVisibility(View.GONE)
                cameraFragment.binding1!!.focusLayout.setVisibility(View.VISIBLE)
                cameraFragment.binding1!!.mirrorLayout.setVisibility(View.GONE)
                cameraFragment.binding1!!.cameraSound.setVisibility(View.GONE)
                cameraFragment.loadAd(
                    cameraFragment.requireContext(),
                    cameraFragment.binding1!!.adsView,
                    AppPaths.TemplateScreenTab.focus,
                    "camerasetting_focustab_bottom"
                )
            }

            2 -> {
                AnalyticsHelper.logScreenView("Setting_Mirror_Screen")
                cameraFragment.binding1!!.timerLayout.setVisibility(View.GONE)
                cameraFragment.binding1!!.focusLayout.setVisibility(View.GONE)
                cameraFragment.binding1!!.mirrorLayout.setVisibility(View.VISIBLE)
                cameraFragment.binding1!!.cameraSound.setVisibility(View.GONE)
                cameraFragment.loadAd(
                    cameraFragment.requireContext(),
                    cameraFragment.binding1!!.adsView,
                    AppPaths.TemplateScreenTab.mirror,
                    "camerasetting_mirrortab_bottom"
                )
            }

            3 -> {
                AnalyticsHelper.logScreenView("Setting_Sound_Screen")
                cameraFragment.binding1!!.timerLayout.setVisibility(View.GONE)
                cameraFragment.binding1!!.focusLayout.setVisibility(View.GONE)
                cameraFragment.binding1!!.mirrorLayout.setVisibility(View.GONE)
                cameraFragment.binding1!!.cameraSound.setVisibility(View.VISIBLE)
                cameraFragment.loadAd(
                    cameraFragment.requireContext(),
                    cameraFragment.binding1!!.adsView,
                    AppPaths.TemplateScreenTab.sound,
                    "camerasetting_camerasoundtab_bottom"
                )
            }
        }
    }

    /**
     * Nothing needs undoing here, because the next onTabSelected hides the three layouts that are
     * not selected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // Do nothing
    }

    /**
     * Reselecting keeps the current section and does not reload the ad.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Do nothing
    }
}
