package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** Updates the widget with the shown ad, then reports the impression to [target]. */
internal class ShowedDispatchB(
    private val widget: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val target: DelegatingWidgetAdListener,
) {
    suspend operator fun invoke() {
        // Both widget calls finish before the target hears of the impression; keep this order.
        widget.n()
        IKWidgetAdViewCore.g(widget, ad)
        target.onAdShowed()
    }
}
