package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/* Calls back `onAdShowFail` with the [error] on the widget's show listener. */
internal fun IKWidgetAdViewCore.showFailNotifier(error: IKAdError) {
    // The error is dropped when no show listener is attached.
    adShowListener?.onAdShowFail(error)
}
