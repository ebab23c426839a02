package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** Showed body for [WidgetAdListener2]'s kind-1 branch: updates the widget with the shown ad, then reports it. */
internal class ShowedDispatchC(
    private val widget: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val target: InterstitialAdListener,
) {
    /**
     * Launched by launchJob on uiScope; the widget calls run first, so the listener is called
     * last.
     */
    suspend operator fun invoke() {
        widget.n()
        IKWidgetAdViewCore.g(widget, ad)
        target.onAdShowed()
    }
}
