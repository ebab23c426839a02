/*
 * Holds state shared by window layout collection: the tracker given at construction, an executor,
 * and mutable `job` and `callback` slots that start out null.
 */
package app.windowlayout

import androidx.window.layout.WindowInfoTracker as e0_2
import androidx.window.layout.WindowInfoTracker as h0_2
import java.util.concurrent.Executor
import kotlinx.coroutines.Job

class WindowLayoutHolder(
    tracker: h0_2,
    val executor: Executor,
) {
    /**
     * Both import aliases name `WindowInfoTracker`, so this field has the same type as the
     * constructor parameter.
     */
    val tracker: e0_2 = tracker
    var job: Job? = null
    var callback: BannerLoadJob? = null
}
