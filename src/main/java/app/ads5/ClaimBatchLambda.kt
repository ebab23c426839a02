package app.ads5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Sends stored analytics events and then removes the sent ones from local storage.
 */
class ClaimBatchLambda(
    private val items: List<AnalyticEvent>,
    private val claimService: AnalyticsSender
) {
    /**
     * Sends a single batch. Only when sending succeeded are the sent ids removed,
     * in a coroutine on the tracker's own dispatcher.
     */
    suspend fun sendBatch() {
        // The ids are taken before posting, so only the events in this batch are removed
        // afterwards.
        val ids = items.map { it.eventId }
        try {
            claimService.postEvents(items)
        } catch (e: Exception) {
            // If posting fails, nothing is removed and the events stay stored for a later send.
            return
        }
        try {
            val tracker = (claimService.trackerProvider as AnalyticsTrackerProvider).get()
            // Removal is launched, not awaited, so sendBatch can return before the events are
            // deleted.
            CoroutineScope(tracker.dispatcher).launch {
                tracker.removeEvents(ids)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Splits the events into chunks of 200 and sends each chunk in parallel.
     */
    suspend fun sendInChunks() = coroutineScope {
        // For example, 450 events give chunks of 200, 200 and 50.
        val chunks = items.chunked(200)
        val jobs = chunks.map { chunk ->
            async(claimService.ioDispatcher) {
                val batchLambda = ClaimBatchLambda(chunk, claimService)
                batchLambda.sendBatch()
            }
        }
        jobs.awaitAll()
    }
}
