/*
 * Forwards a click to a DelegatingWidgetAdListener from inside a coroutine; the scope is unused.
 */
package ad.render

import kotlinx.coroutines.CoroutineScope

class ClickDispatchCoroutine(val handler: DelegatingWidgetAdListener) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.onAdClick()
    }
}
