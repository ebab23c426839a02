package app.ads5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body a tracker launches for its filtered events ([kind] 5: Adjust referrers). Each
 * event's tracker URL gets the tracker's referrer parameters; this build sends nothing over the
 * network, so every request is only logged.
 */
fun AdSchedulerCoroutine(
    tracker: AdjustReferrerTracker,
    events: List<AdvertisingEvent>,
    completion: Continuation<*>?,
    kind: Int
): suspend CoroutineScope.() -> Unit = {
    for (event in events) {
        val query = tracker.getParams(event.id).entries.joinToString("&") { "${it.key}=${it.value}" }
        val separator = if (event.tracker.contains('?')) "&" else "?"
        tracker.clock.i("not sent (no network), kind $kind: ${event.tracker}$separator$query")
    }
}
