package flow.collect

import kotlinx.coroutines.flow.Flow
import runtime.CollectorAdapter
import app.compose.runtime.ProducerScope2

/**
 * Collects [flow] into [scope].
 * Emission path: CollectorAdapter
 */
internal suspend fun collectFlow(
    flow: Flow<Any?>,
    scope: ProducerScope2<Any?>
) {
    val adapter = CollectorAdapter(scope, 3)

    // Suspends until the flow completes, passing each value to scope through the adapter.
    flow.collect(adapter)
}
