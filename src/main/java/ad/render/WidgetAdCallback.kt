/*
 * Adapts AdShowListener3 events into InterstitialAdListener calls, running each on the widget's
 * uiScope. Shown events also update the widget through AdShownCoroutine2, and failures are tracked
 * as native_full show_failed.
 */
package ad.render

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Callback nhận kết quả hiển thị quảng cáo của widget, chuyển tiếp cho listener.
 */
internal class WidgetAdCallback(
    private val core: IKWidgetAdViewCore,
    private val listener: InterstitialAdListener,
    private val screenId: String,
) : AdShowListener3 {

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        // The shown path goes through launchJob with no explicit dispatcher, while the fail and
        // click paths name Dispatchers.Main.
        CoroutineUtils.launchJob(core.uiScope) {
            AdShownCoroutine2(core, adData, listener)()
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        CoroutineUtils.launchOnDispatcher(core.uiScope, Dispatchers.Main) {
            listener.onAdShowFail(error)
        }
        // Tracking runs at once on the calling thread, so it may be recorded before the launched
        // listener call runs.
        AdEventTracker.trackAdAction(
            "native_full",
            "show_failed",
            screenId,
            "error_code" to "${error.code}",
            "message" to error.message,
        )
    }

    override fun onAdClick() {
        core.uiScope.launch(Dispatchers.Main) {
            listener.onAdClick()
        }
    }
}
