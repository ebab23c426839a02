/*
 * Plays a shorter swipe hint: it fake-drags the pager a quarter of its width toward the next page
 * in 30 steps and back, then animates to page index 2 and cancels the page job.
 */
package app.background

import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import kotlinx.coroutines.delay

class WalkThroughQuarterSlide(private val fragment: WalkThroughFragment) {
    suspend fun execute() {
        ((fragment.binding.walkThroughPager)).beginFakeDrag()
        // For a 1080 px wide pager, d is 270 and each step moves 9 px.
        val d = (fragment.binding.walkThroughPager.width) / 4.0f
        for (i in 1..30) {
            (fragment.binding.walkThroughPager).fakeDragBy(-(d / 30))
            delay(10L)
        }
        for (i in 1..30) {
            (fragment.binding.walkThroughPager).fakeDragBy((d / 30))
            delay(10L)
        }
        (fragment.binding.walkThroughPager).endFakeDrag()
        (fragment.binding.walkThroughPager).setCurrentItem(2, true)
        fragment.pageJob?.cancel()
    }
}
