package app.ads5

import java.io.IOException

/** The request for this loader's URL (AdLoader2.buildRequest under the name callers use). */
fun AdLoader2.createRequest(): androidx.appcompat.app.n0_2 = buildRequest()

/**
 * Sends each tracking event of [events] (AdvertisingEvent entries) to its tracker URL; a failed
 * request is dropped and the next one is sent.
 */
suspend fun TaskDispatcher.dispatch(events: List<Any?>) {
    for (event in events) {
        val tracker = (event as AdvertisingEvent).tracker
        try {
            fetchString(AdLoader2(tracker).buildRequest())
        } catch (e: IOException) {
            // dropped, like the other tracker paths
        }
    }
}
