// Stand-in for a BidMachine internal (io.bidmachine.analytics.a_2): the analytics worker thread.
package io.bidmachine.analytics

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs each task, immediately or after a delay, one at a time on a single daemon thread.
 */
object a_2 {
    private val worker = Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "bm-analytics").apply { isDaemon = true } }

    @JvmStatic
    fun b(task: Runnable) {
        worker.execute(task)
    }

    @JvmStatic
    fun b(task: Runnable, delayMs: Long) {
        worker.schedule(task, delayMs, TimeUnit.MILLISECONDS)
    }
}
