package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** Updates the widget with the shown ad, then reports the impression to [target]. */
internal class ShowedDispatchE(
    private val widget: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val target: InterstitialAdListener,
) {
    suspend operator fun invoke() {
        // If either widget call throws, onAdShowed is never reached for this ad.
        widget.n()
        IKWidgetAdViewCore.g(widget, ad)
        target.onAdShowed()
    }
}
