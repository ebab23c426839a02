/*
 * Routes ad show outcomes for a widget view to handling chosen once by the adType given at
 * construction. Type 0 runs show-failed and shown work in coroutines on the view's uiScope. Type 1
 * forwards each event straight to the view's q listener. Any other type only changes the view's
 * visibility. Types 0 and 1 both clear the view's c flag on a fail or a show, pass the event name
 * and screenId to p_2.a, and log through IKWidgetAdViewCore.d under a tag naming their flow.
 */
package ad.render

import android.util.Log
import android.view.View
import com.google.ik_sdk.analytics.p_2
import com.google.ik_sdk.ads4.h_2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import kotlinx.coroutines.Dispatchers
import ad.render.InterstitialAdListener as AdShowCallback

/**
 * Log tag used only by the banner branch of onAdShowFail.
 */
internal const val BANNER_TAG = "IKmADSSDK"

/**
 * Widget ad show callback with three behaviors by [adType]:
 * - adType 0 (widget, `loadAd`): event tracking, failure and shown handling run on the UI scope.
 * - adType 1 (widget fullscreen, `loadAdFS`): event tracking + onAdShowed/onAdClick/onAdShowFail forwarding.
 * - otherwise (banner): visibility-only.
 */
class WidgetAdCallback2(
    private val adView: IKWidgetAdViewCore,
    private val screenId: String,
    /** 0 = widget (loadAd), 1 = widget fullscreen (loadAdFS), otherwise banner. */
    private val adType: Int
) : AdShowCallback {

    /** Second constructor for the plain banner flow. */
    constructor(view: IkmWidgetAdView, screenId: String) : this(view, screenId, adType = 2)

    /**
     * Types 0 and 1 differ here only in their log tag, and banner clicks are ignored; each branch
     * ends in Unit so the when yields one type.
     */
    override fun onAdClick() = when (adType) {
        0 -> {
            adView.q?.onAdClick()
            val t = "loadAd"; IKWidgetAdViewCore.d(t) { "onAdsClick" }
            Unit
        }
        1 -> {
            adView.q?.onAdClick()
            val tag = "loadAdFS"; IKWidgetAdViewCore.d(tag) { "onAdsClick" }
            Unit
        }
        else -> Unit
    }

    override fun onAdShowFail(error: IKAdError) = when (adType) {
        0 -> {
            val adView = adView
            adView.c = false
            // Type 0 does not call q here; it hands the failure to AdShowFailCoroutine2 on
            // Dispatchers.Main inside the view's uiScope, after c has already been cleared.
            h_2.a(
                adView.uiScope,
                Dispatchers.Main,
                { AdShowFailCoroutine2(adView, error)() }
            )
            // Error analytics.
            p_2.a(
                "widget",
                "show_failed",
                screenId,
                "error_code" to error.code.toString(),
                "message" to error.message
            )
            val t = "loadAd"
            IKWidgetAdViewCore.d(t) {
                "onAdsLoadFail: Failed to Load $screenId"
            }
            Unit
        }
        1 -> {
            val adView = adView
            adView.c = false
            // Type 1 calls q synchronously; when q is null the flag is still cleared and the event
            // still recorded.
            adView.q?.onAdShowFail(error)
            // Error analytics.
            p_2.a(
                "widget",
                "show_failed",
                screenId,
                "error_code" to error.code.toString(),
                "message" to error.message
            )
            val tag = "loadAdFS"
            IKWidgetAdViewCore.d(tag) {
                "onAdShowFail: ${error.message} (${error.code})"
            }
            Unit
        }
        else -> {
            Log.d(BANNER_TAG, "onAdsLoadFail: Failed to Load $screenId Banner ")
            // GONE hides the view and also drops its layout space, unlike INVISIBLE.
            adView.visibility = View.GONE
        }
    }

    override fun onAdShowed() = when (adType) {
        0 -> {
            val adView = adView
            adView.c = false
            // Unlike the failure path, no dispatcher is passed here; ShownNotifyCoroutine is
            // launched in uiScope without the explicit Dispatchers.Main.
            h_2.a(adView.uiScope) { ShownNotifyCoroutine(adView)() }
            // Analytics.
            p_2.a("widget", "showed", screenId)
            val t = "loadAd"; IKWidgetAdViewCore.d(t) { "onAdsShowed: Ads Shown $screenId" }
            Unit
        }
        1 -> {
            val adView = adView
            adView.c = false
            adView.q?.onAdShowed()
            // Analytics.
            p_2.a("widget", "showed", screenId)
            val tag = "loadAdFS"; IKWidgetAdViewCore.d(tag) { "onAdsShowed: Ads Shown" }
            Unit
        }
        else -> {
            // Only show once the widget has actually loaded.
            adView.visibility = View.VISIBLE
        }
    }
}
