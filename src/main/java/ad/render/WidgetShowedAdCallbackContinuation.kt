/*
 * Defers show handling for a widget. run calls widget.n() and then IKWidgetAdViewCore.g(widget,
 * ad), and it notifies the callback only after both return.
 */
package ad.render

import ad.render.InterstitialAdListener as WidgetAdTarget
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** Deferred action that dispatches to [WidgetAdTarget.onAdShowed]. */
internal class WidgetShowedAdCallbackContinuation(
    private val widget: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val callback: WidgetAdTarget,
) {
    fun run() {
        widget.n()
        IKWidgetAdViewCore.g(widget, ad)
        callback.onAdShowed()
    }
}
