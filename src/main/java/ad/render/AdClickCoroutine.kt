/*
 * Wraps an interstitial listener as a suspend block so a coroutine can deliver its click callback;
 * the scope is ignored.
 */
package ad.render

import ad.render.InterstitialAdListener as WidgetAdTarget
import kotlinx.coroutines.CoroutineScope

class AdClickCoroutine(val callback: WidgetAdTarget) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onAdClick()
    }
}
