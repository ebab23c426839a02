/*
 * Drives the walkthrough's automatic advance. After the configured auto-swipe delay, the
 * auto-swipe mode picks the action, and modes outside 1 to 3 leave the fragment untouched.
 */
package app.background

import com.ralvetix.gpscameranewproject.activities.WalkThroughFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.gallery2.AppPaths

class WalkThroughStartCoroutine(private val fragment: WalkThroughFragment) {
    suspend fun execute() {
        val config = AppPaths.config
        val delayValue =  config.autoSwipeDelay
        // autoSwipeDelay is read as milliseconds.
        delay(delayValue.toLong())

        // Mode 1 swipes straight to the next page, 2 and 3 play a slide hint on the main thread
        val config2 =  AppPaths.config
        if (config2.autoSwipeMode == 1) {
            fragment.goToNextPage()
            fragment.isActive = false
        } else if (config2.autoSwipeMode == 2) {
            // withContext suspends until the hint finishes, so isActive is cleared only
            // afterwards.
            withContext(Dispatchers.Main) {
                WalkThroughQuarterSlide(fragment).execute()
            }
            fragment.isActive = false
        } else if (config2.autoSwipeMode == 3) {
            withContext(Dispatchers.Main) {
                WalkThroughHalfSlide(fragment).execute()
            }
        }
    }
}
