/*
 * Relays ad show events from the SDK to a DelegatingWidgetAdListener, with a branch chosen by kind
 * for each event. Handler calls run in coroutines launched on the view's uiScope. The steps after
 * each launch, showed handling or failure tracking, run in the listener method itself rather than
 * inside the launched block. Failure and click callbacks name Dispatchers.Main explicitly, while
 * the showed callback uses the uiScope as given.
 */
package ad.render

import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers

/**
 * Listener chuyển sự kiện hiển thị quảng cáo sang [handler] trên UI scope của [adView];
 * [kind] 0 là banner, 1 là banner_inline, còn lại là native.
 */
class WidgetAdListener(
    val adView: IKWidgetAdViewCore,
    val detail: IKSdkProdWidgetDetailDto,
    val handler: DelegatingWidgetAdListener,
    val screenName: String,
    val kind: Int
) : AdShowListener3 {

    /**
     * Kind 1 does prepare, bind and notify inline. Kind 0 and all other values hand those steps to
     * ShowedRelayCoroutine and ShowedDispatchB. Every branch then calls handleShowed with detail.
     */
    override fun onAdShowed(ad: IKSdkBaseLoadedAd) {
        when (kind) {
            0 -> {
                CoroutineUtils.launchJob(adView.uiScope, ShowedRelayCoroutine(adView, ad, handler))
                IKWidgetAdViewCore.handleShowed(adView, detail)
            }
            1 -> {
                // The handler is told only after prepareShow and bindLoadedAd have both returned.
                CoroutineUtils.launchJob(adView.uiScope) {
                    adView.prepareShow()
                    IKWidgetAdViewCore.bindLoadedAd(adView, ad)
                    handler.onAdShowed()
                }
                // This runs outside the launched block and receives detail, not the loaded ad.
                IKWidgetAdViewCore.handleShowed(adView, detail)
            }
            else -> {
                // ShowedDispatchB is built and invoked inside the block, so its work runs in the
                // uiScope coroutine.
                CoroutineUtils.launchJob(adView.uiScope) { ShowedDispatchB(adView, ad, handler)() }
                IKWidgetAdViewCore.handleShowed(adView, detail)
            }
        }
    }

    /**
     * Every kind reports to the handler on Dispatchers.Main and then tracks a show_failed event.
     * The event is labelled banner for 0, banner_inline for 1 and native otherwise. For example,
     * kind 1 with error code 3 tracks banner_inline, show_failed, screenName, error_code "3" and
     * the message.
     */
    override fun onAdShowFail(error: IKAdError) {
        when (kind) {
            0 -> {
                CoroutineUtils.launchOnDispatcher(adView.uiScope, Dispatchers.Main, NotifyAdShowFailRelayCoroutine(handler, error))
                AdEventTracker.trackAdAction(
                    "banner",
                    "show_failed",
                    screenName,
                    "error_code" to error.code.toString(),
                    "message" to error.message
                )
            }
            1 -> {
                CoroutineUtils.launchOnDispatcher(adView.uiScope, Dispatchers.Main) {
                    handler.onAdShowFail(error)
                }
                AdEventTracker.trackAdAction(
                    "banner_inline",
                    "show_failed",
                    screenName,
                    "error_code" to error.code.toString(),
                    "message" to error.message
                )
            }
            else -> {
                CoroutineUtils.launchOnDispatcher(adView.uiScope, Dispatchers.Main) { ShowFailDispatchB(handler, error)() }
                AdEventTracker.trackAdAction(
                    "native",
                    "show_failed",
                    screenName,
                    "error_code" to error.code.toString(),
                    "message" to error.message
                )
            }
        }
    }

    /**
     * Clicks only reach the handler on Dispatchers.Main, and no analytics event is tracked here,
     * unlike show failures.
     */
    override fun onAdClick() {
        when (kind) {
            0 -> CoroutineUtils.launchOnDispatcher(adView.uiScope, Dispatchers.Main, NotifyAdClickRelayCoroutine(handler))
            1 -> CoroutineUtils.launchOnDispatcher(adView.uiScope, Dispatchers.Main) {
                handler.onAdClick()
            }
            else -> CoroutineUtils.launchOnDispatcher(adView.uiScope, Dispatchers.Main) { RemoteAdClickContinuation(handler).run() }
        }
    }
}
