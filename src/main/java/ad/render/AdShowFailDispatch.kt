/*
 * Holds a listener and the IKAdError to report, so a coroutine launched later can deliver the
 * show-failure callback; the scope argument is unused.
 */
package ad.render

import ad.render.InterstitialAdListener as WidgetAdTarget
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope

class AdShowFailDispatch(
    val callback: WidgetAdTarget,
    val error: IKAdError
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.onAdShowFail(error)
    }
}
