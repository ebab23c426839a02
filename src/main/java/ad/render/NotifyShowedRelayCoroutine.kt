/*
 * Suspend block for variant 0 showed events. It calls core.n(), then IKWidgetAdViewCore.g with
 * core and the ad, and then onAdShowed.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import ad.render.InterstitialAdListener as WidgetAdTarget

class NotifyShowedRelayCoroutine(
    private val core: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val listener: WidgetAdTarget,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        core.n()
        IKWidgetAdViewCore.g(core, ad)
        // This line is reached only if both core calls above return normally; an exception in
        // either leaves the listener unnotified.
        listener.onAdShowed()
    }
}
