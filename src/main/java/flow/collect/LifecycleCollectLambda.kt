/*
 * Collects a flow into this ProducerScope2 each time the lifecycle reaches the given state. It
 * cancels collection when the lifecycle drops below that state and starts it afresh on re-entry.
 */
package flow.collect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import app.compose.runtime.ProducerScope2
import kotlin.coroutines.CoroutineContext

internal suspend fun ProducerScope2<Any?>.collectWhenStarted(
    lifecycleOwner: Lifecycle,
    state: Lifecycle.State,
    context: CoroutineContext,
    flow: Flow<Any?>
) {
    // Captured because inside the block this refers to the repeatOnLifecycle coroutine scope.
    val scope = this
    lifecycleOwner.repeatOnLifecycle(
        state
    ) {
        collectInContext(
            context,
            flow,
            scope
        )
    }
}
