/*
 * Routes a widget ad's show events to a caller listener along the flow chosen by kind. Each
 * callback hands the listener work to a coroutine: on the main dispatcher for clicks and failures,
 * and as a job on widget.uiScope for impressions. Analytics events and the widget's e call run
 * directly in the callback. Kinds 0 to 2 cast the stored listener to the type their flow needs,
 * while any other kind, such as the 3 set by the secondary constructor, uses it uncast.
 */
package ad.render

import callback.AdShowCallback
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers

/**
 * Show listener for a widget ad; [kind] selects the banner (0), inline banner (1)
 * or native (2 and 3) flow. Kinds 0 to 2 expect an [InterstitialAdListener].
 */
internal class WidgetAdListener2 private constructor(
    private val widget: IKWidgetAdViewCore,
    private val detail: IKSdkProdWidgetDetailDto,
    private val listener: AdShowCallback,
    private val screenName: String,
    private val kind: Int,
) : AdShowListener3 {

    /**
     * Stores the InterstitialAdListener as an AdShowCallback. Kinds 0 and 2 later cast it to
     * WidgetAdCallback2 in some callbacks, so the object must implement that too, or the cast
     * throws inside the launched coroutine.
     */
    constructor(
        widget: IKWidgetAdViewCore,
        detail: IKSdkProdWidgetDetailDto,
        listener: InterstitialAdListener,
        screenName: String,
        kind: Int,
    ) : this(widget, detail, listener as AdShowCallback, screenName, kind)

    /**
     * Fixes kind to 3, so every callback takes its else branch.
     */
    constructor(
        widget: IKWidgetAdViewCore,
        screenName: String,
        listener: AdShowCallback,
        detail: IKSdkProdWidgetDetailDto,
    ) : this(widget, detail, listener, screenName, 3)

    override fun onAdClick() {
        when (kind) {
            0 -> CoroutineUtils.launchOnDispatcher(widget.uiScope, Dispatchers.Main) { AdClickContinuation(listener as WidgetAdCallback2).run() }
            1 -> CoroutineUtils.launchOnDispatcher(widget.uiScope, Dispatchers.Main) { ClickDispatchA(listener as InterstitialAdListener)() }
            // Passes the AdClickCoroutine2 instance itself as the coroutine body rather than a
            // lambda.
            2 -> CoroutineUtils.launchOnDispatcher(widget.uiScope, Dispatchers.Main, AdClickCoroutine2(listener as InterstitialAdListener))
            else -> CoroutineUtils.launchOnDispatcher(widget.uiScope, Dispatchers.Main) { ClickNotifyCoroutine(listener)() }
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        when (kind) {
            0 -> {
                CoroutineUtils.launchOnDispatcher(widget.uiScope, Dispatchers.Main) { ShowFailContinuation(listener as WidgetAdCallback2, error).run() }
                // Tracked right after launching, without waiting for the listener; the error code
                // is sent as a string.
                AdEventTracker.trackAdAction("banner", "show_failed", screenName, "error_code" to error.code.toString(), "message" to error.message)
            }
            1 -> {
                val format = IKAdFormat.BANNER_INLINE
                // Kind 1 passes the error only to analytics: it logs with the inline banner
                // format, sets the widget's c and b flags, and starts bannerAdShowRoutine instead
                // of a failure callback.
                IKWidgetAdViewCore.d("loadAdCoreB1", AdFormatMessageLambda(format, screenName, 0))
                widget.c = true
                widget.b = false
                // Uses widget.m as the scope, unlike the other branches, which use widget.uiScope.
                CoroutineUtils.launchOnDispatcher(widget.m, Dispatchers.Main) { bannerAdShowRoutine(widget, listener as InterstitialAdListener, format, screenName) }
                AdEventTracker.trackAdAction("banner_inline", "show_failed", screenName, "error_code" to error.code.toString(), "message" to error.message)
            }
            2 -> {
                CoroutineUtils.launchOnDispatcher(widget.uiScope, Dispatchers.Main) { showFailDispatchRoutine(listener as WidgetAdCallback2, error) }
                // Kind 2 and the else branch both report under the native label.
                AdEventTracker.trackAdAction("native", "show_failed", screenName, "error_code" to error.code.toString(), "message" to error.message)
            }
            else -> {
                CoroutineUtils.launchOnDispatcher(widget.uiScope, Dispatchers.Main) { listener.notifyAdShowFail(error) }
                AdEventTracker.trackAdAction("native", "show_failed", screenName, "error_code" to error.code.toString(), "message" to error.message)
            }
        }
    }

    override fun onAdShowed(ad: IKSdkBaseLoadedAd) {
        when (kind) {
            0 -> {
                CoroutineUtils.launchJob(widget.uiScope) { WidgetShowedContinuation(widget, ad, listener as WidgetAdCallback2).run() }
                // Made in every kind on the calling thread after the job is started, not from
                // inside the job.
                IKWidgetAdViewCore.e(widget, detail)
            }
            1 -> {
                CoroutineUtils.launchJob(widget.uiScope) { ShowedDispatchC(widget, ad, listener as InterstitialAdListener)() }
                IKWidgetAdViewCore.e(widget, detail)
            }
            2 -> {
                CoroutineUtils.launchJob(widget.uiScope) { widget.adShowedHandler(ad, listener as WidgetAdCallback2) }
                IKWidgetAdViewCore.e(widget, detail)
            }
            else -> {
                CoroutineUtils.launchJob(widget.uiScope) { showAdSuccess(widget, ad, listener) }
                IKWidgetAdViewCore.e(widget, detail)
            }
        }
    }
}
