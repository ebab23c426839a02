package ad.render

import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

/* Notifies the widget's show listener, if any, that the ad has been shown. */
internal fun IKWidgetAdViewCore.adShownNotifier() {
    // This runs on the caller's thread; nothing here switches dispatcher.
    adShowListener?.onAdShowed()
}
