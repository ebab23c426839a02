/*
 * Defers show handling for the delegating listener: run calls widget.n(), then
 * IKWidgetAdViewCore.g(widget, ad), and it calls onAdShowed only after both complete.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/** Deferred action that dispatches to [DelegatingWidgetAdListener.onAdShowed]. */
internal class WidgetShowedRemoteContinuation(
    private val widget: IKWidgetAdViewCore,
    private val ad: IKSdkBaseLoadedAd,
    private val listener: DelegatingWidgetAdListener,
) {
    fun run() {
        widget.n()
        IKWidgetAdViewCore.g(widget, ad)
        listener.onAdShowed()
    }
}
