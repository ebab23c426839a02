package app.ads5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AdEventTracker's batch work [kind]: hands [events] to every scheduler of the tracker's queue in
 * turn and waits for each one's job before the next.
 */
class EventBatchCoroutine(
    val tracker: AdEventTracker,
    val events: List<Any?>,
    val completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> tracker.eventQueue.forEach { (it as JobScheduler).enqueue(events)?.join() }
        }
    }
}
