/*
 * Suspend block that calls onAdClick on a DelegatingWidgetAdListener when it runs. Its scope
 * argument is unused.
 */
package ad.render

import kotlinx.coroutines.CoroutineScope

class DelegatingAdClickRelayCoroutine(
    private val listener: DelegatingWidgetAdListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onAdClick()
    }
}
