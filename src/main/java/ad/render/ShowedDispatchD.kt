package ad.render

import ad.render.InterstitialAdListener as WidgetAdTarget
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** Updates the widget with the shown ad, then reports the impression to [target]. */
internal class ShowedDispatchD(
    private val widget: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val target: WidgetAdTarget,
) {
    suspend operator fun invoke() {
        // The target's onAdShowed runs only after both widget calls have returned without
        // throwing.
        widget.n()
        IKWidgetAdViewCore.g(widget, ad)
        target.onAdShowed()
    }
}
