/*
 * Runs the shown-ad steps inside a coroutine in a fixed order: it prepares the view, then binds
 * the loaded ad to it. Only after both return is the listener told the ad was shown.
 */
package ad.render

import ad.render.InterstitialAdListener as WidgetAdTarget
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

class AdShownNotifyCoroutine(
    val adView: IKWidgetAdViewCore,
    val ad: IKSdkBaseLoadedAd,
    val callback: WidgetAdTarget
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adView.prepareShow()
        IKWidgetAdViewCore.bindLoadedAd(adView, ad)
        callback.onAdShowed()
    }
}
