/*
 * Suspend block that AdListenerDispatcher uses for variant 0 show failures. It keeps the error
 * from construction and passes it to the listener's onAdShowFail.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import ad.render.InterstitialAdListener as WidgetAdTarget

class NotifyAdShowFailRelayCoroutine(
    private val listener: WidgetAdTarget,
    private val error: IKAdError,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        listener.onAdShowFail(error)
    }
}
