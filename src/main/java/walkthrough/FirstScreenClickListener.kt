/*
 * Handles the two buttons on the first onboarding page. Each click first logs an ad slot against
 * the fragment's adsView binding, then sends analytics events. It then moves the pager that
 * WalkThroughFragment holds in a static field. The page only changes when that field is set.
 */
package walkthrough

import ads.AdSlot
import android.view.View
import app.compose.AdUtils
import app.core.AnalyticsHelper
import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import com.ralvetix.gpscameranewproject.walkthrough_screens.FirstFragment

// actionId 0 moves to the next onboarding page, any other value skips to the last one (index 3).
class FirstScreenClickListener(
    val `fragment`: FirstFragment,
    val `actionId`: Int,
) : View.OnClickListener {
    /**
     * Both branches log the ad slot before the analytics calls and the pager check, so the slot is
     * recorded even when walkThroughPager is null and the page does not move.
     */
    override fun onClick(view: View): Unit {
        when (this.`actionId`) {
            0 -> {
              val adL = AdSlot.FIRST_SCREEN_NEXT
            val binding1 = fragment.binding
            val root = binding1.adsView
            AdUtils.logAdSlot(root, adL)
            AnalyticsHelper.logEvent2(eventName = "OnboardScr1_Next_Click")
            AnalyticsHelper.logActionEvent(actionType = "Button",
                actionName = "OnboardScr1_Next_Click")
            val pager = WalkThroughFragment.walkThroughPager
            // The < 3 guard keeps the index within pages 0 to 3; e.g. from item 2 a click selects
            // 3, while from item 3 nothing happens.
            if (pager != null && pager.getCurrentItem() < 3) {
                // Reads the static field again and asserts it non-null, so this line depends on
                // the null check just above.
                val walkThroughPager = WalkThroughFragment.walkThroughPager!!
                walkThroughPager.setCurrentItem(walkThroughPager.getCurrentItem() + 1)
            }
            }

            else -> {
              val adL = AdSlot.FIRST_SCREEN_SKIP
          val binding2 = fragment.binding
          val root = binding2.adsView
          AdUtils.logAdSlot(root, adL)
          // The skip event name has no screen number; SecondScreenClickListener sends the same
          // "Skip_Clicked" string.
          AnalyticsHelper.logEvent2(eventName = "Skip_Clicked")
          val pager = WalkThroughFragment.walkThroughPager
          // Skip does not look at the current item, so a click while already on page 3 simply
          // selects 3 again.
          if (pager != null) {
              pager.setCurrentItem(3)
          }
            }
        }
    }
}
