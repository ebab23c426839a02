package ad.render

import ad.render.InterstitialAdListener as WidgetAdTarget
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** Updates the widget with the shown ad, then reports the impression to [target]. */
internal class ShowedDispatchA(
    private val widget: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val target: WidgetAdTarget,
) {
    suspend operator fun invoke() {
        // Both widget calls return before onAdShowed, so the target is notified last; keep this
        // order.
        widget.n()
        IKWidgetAdViewCore.g(widget, ad)
        target.onAdShowed()
    }
}
