/*
 * Switches the template settings screen between six panels when a tab is selected. Each tab
 * position logs its own screen-view name, makes exactly one of the six layouts visible and hides
 * the other five. It then requests a native ad into the shared adView with a per-tab setting from
 * the TemplateScreenTab singleton and a placement label. The listener keeps no state of its own;
 * the visible panel follows the most recent selection event, and unselect and reselect events are
 * ignored.
 */
package app.callbacks2

import android.view.View
import com.ralvetix.gpscameranewproject.fragments.TemplateSettings
import com.google.android.material.tabs.TabLayout
import app.core.AnalyticsHelper
import app.gallery2.TemplateScreenTab

class TemplateTabListener(
    private val settings: TemplateSettings
) : TabLayout.OnTabSelectedListener {
    /**
     * A null tab, or a position outside 0 to 5, matches no branch. In that case the panels stay as
     * they were, and no screen view is logged and no ad is requested.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                AnalyticsHelper.logScreenView("Tem_Setting_Screen")
                // templateLayout is a view and is set directly, while the other five are bindings,
                // so their root view is toggled instead.
                settings.binding.templateLayout.visibility = View.VISIBLE
                settings.binding.stampLayout.root.visibility = View.GONE
                settings.binding.dateTimeLayout.root.visibility = View.GONE
                settings.binding.mapLayout.root.visibility = View.GONE
                settings.binding.temperatureLayout.root.visibility = View.GONE
                settings.binding.timeLayout.root.visibility = View.GONE

                // requireContext throws IllegalStateException if the fragment is not attached when
                // the tab event arrives.
                var ctx = settings.requireContext()
                // The setting and placement label change from branch to branch, but the adView is
                // the same, so every tab switch requests an ad into one slot.
                settings.showNativeAd(
                    ctx,
                    settings.binding.adView,
                    TemplateScreenTab.instance.templateTab,
                    "templatescr_templatetab_bottom"
                )
                // Nothing follows the when block, so this return only makes the end of the branch
                // explicit.
                return

            }

            // Position 1 leaves stampLayout as the only visible panel.
            1 -> {
                AnalyticsHelper.logScreenView("Tem_StampPosition_Screen")
                settings.binding.templateLayout.visibility = View.GONE
                settings.binding.stampLayout.root.visibility = View.VISIBLE
                settings.binding.dateTimeLayout.root.visibility = View.GONE
                settings.binding.mapLayout.root.visibility = View.GONE
                settings.binding.temperatureLayout.root.visibility = View.GONE
                settings.binding.timeLayout.root.visibility = View.GONE

                var ctx = settings.requireContext()
                settings.showNativeAd(
                    ctx,
                    settings.binding.adView,
                    TemplateScreenTab.instance.stampTab,
                    "templatescr_stamptab_bottom"
                )
                return

            }

            // Position 2 leaves dateTimeLayout as the only visible panel.
            2 -> {
                AnalyticsHelper.logScreenView("Tem_Date_Screen")
                settings.binding.templateLayout.visibility = View.GONE
                settings.binding.stampLayout.root.visibility = View.GONE
                settings.binding.dateTimeLayout.root.visibility = View.VISIBLE
                settings.binding.mapLayout.root.visibility = View.GONE
                settings.binding.temperatureLayout.root.visibility = View.GONE
                settings.binding.timeLayout.root.visibility = View.GONE

                var ctx = settings.requireContext()
                settings.showNativeAd(
                    ctx,
                    settings.binding.adView,
                    TemplateScreenTab.instance.dateTab,
                    "templatescr_datetab_bottom"
                )
                return

            }

            // Tab order differs from the order of the visibility lines: position 3 shows
            // timeLayout, which is the last field in each block.
            3 -> {
                AnalyticsHelper.logScreenView("Tem_Timer_Screen")
                settings.binding.templateLayout.visibility = View.GONE
                settings.binding.stampLayout.root.visibility = View.GONE
                settings.binding.dateTimeLayout.root.visibility = View.GONE
                settings.binding.mapLayout.root.visibility = View.GONE
                settings.binding.temperatureLayout.root.visibility = View.GONE
                settings.binding.timeLayout.root.visibility = View.VISIBLE

                var ctx = settings.requireContext()
                settings.showNativeAd(
                    ctx,
                    settings.binding.adView,
                    TemplateScreenTab.instance.timerTab,
                    "templatescr_timertab_bottom"
                )
                return

            }

            // Position 4 shows mapLayout, which is the fourth field in each visibility block.
            4 -> {
                AnalyticsHelper.logScreenView("Tem_MapType_Screen")
                settings.binding.templateLayout.visibility = View.GONE
                settings.binding.stampLayout.root.visibility = View.GONE
                settings.binding.dateTimeLayout.root.visibility = View.GONE
                settings.binding.mapLayout.root.visibility = View.VISIBLE
                settings.binding.temperatureLayout.root.visibility = View.GONE
                settings.binding.timeLayout.root.visibility = View.GONE

                var ctx = settings.requireContext()
                settings.showNativeAd(
                    ctx,
                    settings.binding.adView,
                    TemplateScreenTab.instance.temperatureTab,
                    "templatescr_temperaturertab_bottom"
                )
                return

            }

            // Position 5 shows temperatureLayout, which is the fifth field in each visibility
            // block.
            5 -> {
                AnalyticsHelper.logScreenView("Tem_Temperature_Unit_Screen")
                settings.binding.templateLayout.visibility = View.GONE
                settings.binding.stampLayout.root.visibility = View.GONE
                settings.binding.dateTimeLayout.root.visibility = View.GONE
                settings.binding.mapLayout.root.visibility = View.GONE
                settings.binding.temperatureLayout.root.visibility = View.VISIBLE
                settings.binding.timeLayout.root.visibility = View.GONE

                var ctx = settings.requireContext()
                settings.showNativeAd(
                    ctx,
                    settings.binding.adView,
                    TemplateScreenTab.instance.temperatureTab,
                    "templatescr_temperaturertab_bottom"
                )
                return

            }
        }
    }

    /**
     * No action is needed here, because the next onTabSelected hides every panel except its own.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Reselecting the current tab does nothing, so it logs no second screen view and requests no
     * new ad.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
