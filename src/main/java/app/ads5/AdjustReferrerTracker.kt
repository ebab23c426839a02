/*
 * Filters events down to adjust-tracked advertising events and launches AdSchedulerCoroutine for
 * them on the given dispatcher, while isCached and getParams supply the adjust URL match and the
 * referrer parameter.
 */
package app.ads5

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2

class AdjustReferrerTracker(
    val localStore: AdLoader2,
    val mapper: TaskDispatcher,
    val repository: AdController,
    val clock: Logger2,
    val dispatcher: CoroutineDispatcher
) : JobScheduler {
    /**
     * True for any URL that contains the substring "adjust", wherever it appears.
     */
    override fun isCached(url: String): Boolean {
        return url.contains("adjust")
    }

    override fun getParams(objectId: String): Map<String, String> {
        // The value is already percent-encoded (%3D), and objectId is appended without escaping.
        return mapOf("referrer" to "adjust_external_click_id%3Dexampleads_${objectId}")
    }

    override fun enqueue(events: List<Any?>): Job? {
        val adjustEvents = events.filterIsInstance<AdvertisingEvent>().filter { it.tracker.contains("adjust") }
        // Returns no job when nothing matches; otherwise starts a fresh scope per call.
        return if (adjustEvents.isEmpty()) null else
            CoroutineScope(dispatcher).launch(block = AdSchedulerCoroutine(this@AdjustReferrerTracker, adjustEvents, null, 5))
    }
}
