/*
 * Defers show handling: run calls widget.n(), then IKWidgetAdViewCore.g(widget, ad), and it
 * notifies the listener last, after both widget calls return.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** Deferred action that dispatches to [WidgetAdCallback2.onAdShowed]. */
internal class WidgetShowedContinuation(
    private val widget: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val listener: WidgetAdCallback2,
) {
    fun run() {
        widget.n()
        IKWidgetAdViewCore.g(widget, ad)
        listener.onAdShowed()
    }
}
