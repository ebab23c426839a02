/*
 * Runs block with a ProducerScope over state and coroutineContext, returning when block finishes.
 */
package app.compose.runtime

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.runScopedEffect(
    block: suspend (ProducerScope<Any?>) -> Unit,
    state: MutableState<Any?>
) {
    block(ProducerScope(state, coroutineContext))
}
