package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError

/* Dispatches the "show failed" [error] to the downstream [WidgetAdCallback2]. */
internal fun showFailDispatchRoutine(listener: WidgetAdCallback2, error: IKAdError) {
    // The error passes through unchanged; nothing is logged or tracked here.
    listener.onAdShowFail(error)
}
