/*
 * Suspend block that AdListenerDispatcher uses for variant 0 clicks. Running it calls the
 * listener's onAdClick once.
 */
package ad.render

import kotlinx.coroutines.CoroutineScope
import ad.render.InterstitialAdListener as WidgetAdTarget

class NotifyAdClickRelayCoroutine(
    private val listener: WidgetAdTarget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onAdClick()
    }
}
