/*
 * Plays a swipe hint on the walkthrough pager. A fake drag moves it toward the next page by half
 * its width in 30 steps, then back, pausing 10 ms between steps. Auto-swipe mode 3 then advances a
 * page.
 */
package app.background

import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import kotlinx.coroutines.delay
import app.gallery2.AppPaths

class WalkThroughHalfSlide(private val fragment: WalkThroughFragment) {
    suspend fun execute() {
        ((fragment.binding.walkThroughPager)).beginFakeDrag()
        // For a 1080 px wide pager, d is 540 and each step moves 18 px.
        val d = (fragment.binding.walkThroughPager.width) / 2.0f
        for (i in 1..30) {
            (fragment.binding.walkThroughPager).fakeDragBy(-(d / 30))
            delay(10L)
        }
        for (i in 1..30) {
            (fragment.binding.walkThroughPager).fakeDragBy((d / 30))
            delay(10L)
        }
        (fragment.binding.walkThroughPager).endFakeDrag()
        val config = AppPaths.config
        if (config.autoSwipeMode == 0x3) {
            // Parse page duration dynamically from the configuration

            val showingTimeInSeconds =  config.halfSlideDelay.toLong()

            // halfSlideDelay is used as milliseconds, because delay takes milliseconds.
            delay(showingTimeInSeconds)
            fragment.goToNextPage()
        }
        // This runs in every mode, after any wait and page change.
        fragment.isActive = false
        fragment.pageJob?.cancel()
    }
}
