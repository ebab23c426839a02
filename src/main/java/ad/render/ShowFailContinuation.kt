package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/** Deferred action that dispatches to [WidgetAdCallback2.onAdShowFail]. */
internal class ShowFailContinuation(
    private val listener: WidgetAdCallback2,
    private val error: IKAdError,
) {
    /**
     * Every call delivers the same captured error again.
     */
    fun run() = listener.onAdShowFail(error)
}
