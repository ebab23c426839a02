package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/**
 * Quảng cáo đã hiện → cập nhật widget với ad vừa hiện + báo cho listener.
 */
internal class AdShownCoroutine2(
    private val core: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val listener: InterstitialAdListener,
) {
    /**
     * Prepares the widget before attaching the shown ad; the listener is told only after both
     * steps.
     */
    suspend operator fun invoke() {
        core.prepareShowAd()
        IKWidgetAdViewCore.showLoadedAd(core, ad)
        listener.onAdShowed()
    }
}
