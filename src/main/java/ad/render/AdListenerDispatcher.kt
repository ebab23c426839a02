/*
 * Relays the three show callbacks of AdShowListener3 to a listener. On each call, variant picks
 * one of five relay objects, which is passed to h_2.a together with core.uiScope. Click and
 * show-fail relays are also passed Dispatchers.Main, while showed relays go through a two-argument
 * h_2.a with no dispatcher. A show failure makes two calls: one that hands the relay to h_2.a and
 * one that reports the failure through p_2.a. In all three methods, the same variant value selects
 * the matching relay class.
 */
package ad.render

import com.google.ik_sdk.analytics.p_2
import com.google.ik_sdk.ads4.h_2
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import ad.render.InterstitialAdListener as WidgetAdTarget

/**
 * Forwards show callbacks to [listener] on the UI scope. [variant] picks the ad type:
 * 0 banner, 1 inline banner, 2 collapsible banner, 3 and 4 native.
 */
class AdListenerDispatcher(
    private val core: IKWidgetAdViewCore,
    private val listener: WidgetAdTarget,
    private val variant: Int,
) : AdShowListener3 {
    override fun onAdClick() {
        // Variants 0 to 2 pass relay objects that are suspend functions themselves. For 3 and any
        // other value, a lambda both builds the relay and calls it, so a new relay instance is
        // created only when that lambda runs.
        when (variant) {
            0 -> h_2.a(
                core.uiScope,
                Dispatchers.Main,
                NotifyAdClickRelayCoroutine(listener),
            )
            1 -> h_2.a(
                core.uiScope,
                Dispatchers.Main,
                AdClickCoroutine(listener),
            )
            2 -> h_2.a(
                core.uiScope,
                Dispatchers.Main,
                AdClickNotifyCoroutine(listener),
            )
            3 -> h_2.a(
                core.uiScope,
                Dispatchers.Main,
                { AdClickCallbackContinuation(listener).run() },
            )
            else -> h_2.a(
                core.uiScope,
                Dispatchers.Main,
                { ClickDispatchB(listener)() },
            )
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        // Each branch first hands the fail relay to h_2.a and then calls p_2.a. That call gets a
        // label (banner, banner_inline or banner_collapse, or native for 3 and every other value),
        // the event name show_failed, core.j, and the pairs recall_ad=yes, error_code and message.
        when (variant) {
            0 -> {
                h_2.a(
                    core.uiScope,
                    Dispatchers.Main,
                    NotifyAdShowFailRelayCoroutine(listener, error),
                )
                // error_code is sent as text, so an error with code 3 gives the pair
                // ("error_code", "3").
                p_2.a(
                    "banner",
                    "show_failed",
                    core.j,
                    Pair("recall_ad", "yes"),
                    Pair("error_code", error.code.toString()),
                    Pair("message", error.message),
                )
            }
            1 -> {
                h_2.a(
                    core.uiScope,
                    Dispatchers.Main,
                    AdShowFailCoroutine(listener, error),
                )
                p_2.a(
                    "banner_inline",
                    "show_failed",
                    core.j,
                    Pair("recall_ad", "yes"),
                    Pair("error_code", error.code.toString()),
                    Pair("message", error.message),
                )
            }
            2 -> {
                h_2.a(
                    core.uiScope,
                    Dispatchers.Main,
                    AdShowFailDispatch(listener, error),
                )
                p_2.a(
                    "banner_collapse",
                    "show_failed",
                    core.j,
                    Pair("recall_ad", "yes"),
                    Pair("error_code", error.code.toString()),
                    Pair("message", error.message),
                )
            }
            3 -> {
                h_2.a(
                    core.uiScope,
                    Dispatchers.Main,
                    { ShowFailDispatchA(listener, error)() },
                )
                p_2.a(
                    "native",
                    "show_failed",
                    core.j,
                    Pair("recall_ad", "yes"),
                    Pair("error_code", error.code.toString()),
                    Pair("message", error.message),
                )
            }
            else -> {
                h_2.a(
                    core.uiScope,
                    Dispatchers.Main,
                    { ShowFailDispatchC(listener, error)() },
                )
                p_2.a(
                    "native",
                    "show_failed",
                    core.j,
                    Pair("recall_ad", "yes"),
                    Pair("error_code", error.code.toString()),
                    Pair("message", error.message),
                )
            }
        }
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        // No dispatcher is passed here, unlike the other two callbacks. Each showed relay receives
        // core and adData as well as the listener. For variant 0, the relay calls core.n and
        // IKWidgetAdViewCore.g before it notifies the listener.
        when (variant) {
            0 -> h_2.a(core.uiScope, NotifyShowedRelayCoroutine(core, adData, listener))
            1 -> h_2.a(core.uiScope, AdShownNotifyCoroutine(core, adData, listener))
            2 -> h_2.a(
                core.uiScope,
                { WidgetShowedAdCallbackContinuation(core, adData, listener).run() },
            )
            3 -> h_2.a(core.uiScope, { ShowedDispatchA(core, adData, listener)() })
            else -> h_2.a(core.uiScope, { ShowedDispatchD(core, adData, listener)() })
        }
    }
}
