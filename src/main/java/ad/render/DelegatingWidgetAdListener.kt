/*
 * Forwards widget ad callbacks to a delegate that may be null. For each callback it passes
 * "loadAdCoreB1" and a message lambda carrying adFormat, the screen name and a code to
 * IKWidgetAdViewCore.d: 4 for click, 6 for failure and 5 for showed. Failure and showed both set
 * widget.c to false and pass "widget" events to p_2.a.
 */
package ad.render

import app.compose.runtime.AdFormatErrorLambda
import callbacks.WidgetAdTarget as AdShowCallback
import com.google.ik_sdk.analytics.p_2
import com.google.ik_sdk.ads4.h_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers

/**
 * Delegating listener that forwards ad lifecycle callbacks to an optional downstream listener.
 *
 * Records analytics events, logs each callback and updates the widget view core's state.
 */
class DelegatingWidgetAdListener(
    private val widget: IKWidgetAdViewCore,
    private val delegate: AdShowCallback?,
    private val screenName: String,
    private val adFormat: IKAdFormat,
) : InterstitialAdListener {

    override fun onAdClick() {
        // With a null delegate the click is dropped, but IKWidgetAdViewCore.d still runs.
        delegate?.onAdClick()
        IKWidgetAdViewCore.d(
            "loadAdCoreB1", AdFormatMessageLambda(adFormat, screenName, 4)
        )
    }

    override fun onAdShowFail(error: IKAdError) {
        widget.c = false
        // Failure reaches the delegate through h_2.a with Dispatchers.Main and ShowFailDispatchD,
        // which receives the delegate even when it is null; showed calls the delegate directly on
        // the calling thread.
        h_2.a(
            widget.uiScope,
            Dispatchers.Main,
            { ShowFailDispatchD(delegate, error)() }
        )
        p_2.a(
            "widget", "show_failed", screenName,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
        IKWidgetAdViewCore.d(
            "loadAdCoreB1",
            AdFormatErrorLambda(adFormat, 6, screenName, error)
        )
    }

    override fun onAdShowed() {
        val u = IKWidgetAdViewCore.u
        widget.c = false
        delegate?.onAdShowed()
        p_2.a("widget", "showed", screenName)
        IKWidgetAdViewCore.d(
            "loadAdCoreB1", AdFormatMessageLambda(adFormat, screenName, 5)
        )
    }
}
