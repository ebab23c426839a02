/*
 * Watches an activity's window layout and, until the calling coroutine is cancelled, maps each
 * update through `MappedLayoutFlow`. Consecutive equal values are dropped, and each remaining
 * change is passed to `LayoutChangeCollector`.
 */
package app.windowlayout

import android.app.Activity
import androidx.window.layout.WindowInfoTracker as h0_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class LayoutInfoCollector(
    private val holder: WindowLayoutHolder,
    private val activity: Activity,
) {
    /**
     * Suspends for as long as the layout flow stays active, so it must be launched from a
     * coroutine that can be cancelled.
     */
    suspend operator fun invoke() {
        // The cast cannot fail, because both aliases in the holder refer to `WindowInfoTracker`.
        val tracker = holder.tracker as h0_2
        // Window layout info flow of the activity
        val layoutInfo = tracker.windowLayoutInfo(activity)
        MappedLayoutFlow(layoutInfo, holder, 0)
            .distinctUntilChanged()
            .collect(LayoutChangeCollector(holder))
    }
}
