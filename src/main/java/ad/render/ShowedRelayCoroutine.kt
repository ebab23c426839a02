/*
 * Suspend block with the same steps as NotifyShowedRelayCoroutine, but it notifies a
 * DelegatingWidgetAdListener: core.n(), then IKWidgetAdViewCore.g with the ad, then onAdShowed.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

class ShowedRelayCoroutine(
    private val core: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val listener: DelegatingWidgetAdListener,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        core.n()
        IKWidgetAdViewCore.g(core, ad)
        listener.onAdShowed()
    }
}
