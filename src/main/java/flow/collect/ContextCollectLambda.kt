/*
 * Collects a flow into a ProducerScope2. With an empty context it collects in the caller's
 * coroutine; otherwise it switches to the given context and delegates to collectFlow.
 */
package flow.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import runtime.CollectorAdapter
import app.compose.runtime.ProducerScope2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal suspend fun collectInContext(
    context: CoroutineContext,
    flow: Flow<Any?>,
    channel: ProducerScope2<Any?>
) {
    if (context == EmptyCoroutineContext) {
        val adapter = CollectorAdapter(channel, 2)

        flow.collect(adapter)
    } else {
        // withContext suspends until collection in the new context finishes.
        withContext(context) { collectFlow(flow, channel) }
    }
}
