/*
 * Adapts widget show callbacks by branching each one on type: 0 casts listener to
 * InterstitialAdListener and any other value casts it to DelegatingWidgetAdListener, so a listener
 * of the other class throws ClassCastException when a callback arrives. Every callback hands its
 * work to h_2.a with a scope taken from the widget. That scope is uiScope, except for the type 0
 * failure, which uses widget.m. Both failure branches then pass "banner_collapse", "show_failed",
 * the screen name and the error's code and message to p_2.a.
 */
package ad.render

import callbacks.WidgetAdTarget as AdShowCallback
import com.google.ik_sdk.analytics.p_2
import com.google.ik_sdk.ads4.h_2
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdFormat
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers

/**
 * Show listener for a widget ad.
 *
 * A [type] of 0 forwards to an [InterstitialAdListener] and handles a collapsible
 * banner failure; any other value forwards to a [DelegatingWidgetAdListener].
 */
internal class AdLoadCallback(
    private val widget: IKWidgetAdViewCore,
    private val listener: AdShowCallback,
    private val screenName: String,
    private val type: Int,
) : AdShowListener3 {

    /**
     * Type 0 wraps the ClickDispatchC call in a lambda, while other types pass the
     * ClickDispatchCoroutine object itself as the block; both use Dispatchers.Main.
     */
    override fun onAdClick() {
        when (type) {
            0 -> h_2.a(
                widget.uiScope, Dispatchers.Main,
                { ClickDispatchC(listener as InterstitialAdListener)() }
            )
            else -> h_2.a(
                widget.uiScope, Dispatchers.Main,
                ClickDispatchCoroutine(listener as DelegatingWidgetAdListener)
            )
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        when (type) {
            0 -> {
                // Type 0 passes code 0 with BANNER_COLLAPSE to IKWidgetAdViewCore.d, then sets c
                // to true and b to false before scheduling bannerAdShowRoutine, so both flags are
                // already set when that routine starts.
                IKWidgetAdViewCore.d("loadAdCoreB1",
                    AdFormatMessageLambda(
                        IKAdFormat.BANNER_COLLAPSE, screenName, 0
                    ))
                widget.c = true
                widget.b = false
                h_2.a(
                    widget.m, Dispatchers.Main,
                    { bannerAdShowRoutine(
                        widget, listener as InterstitialAdListener, IKAdFormat.BANNER_COLLAPSE, screenName
                    ) }
                )
                p_2.a(
                    "banner_collapse", "show_failed", screenName,
                    "error_code" to error.code.toString(),
                    "message" to error.message
                )
            }
            else -> {
                h_2.a(
                    widget.uiScope, Dispatchers.Main,
                    { RemoteShowFailContinuation(
                        listener as DelegatingWidgetAdListener, error
                    ).run() }
                )
                p_2.a(
                    "banner_collapse", "show_failed", screenName,
                    "error_code" to error.code.toString(),
                    "message" to error.message
                )
            }
        }
    }

    override fun onAdShowed(ad: IKSdkBaseLoadedAd) {
        when (type) {
            // Unlike the click and failure callbacks, no dispatcher is given here.
            0 -> h_2.a(
                widget.uiScope,
                { ShowedDispatchE(widget, ad, listener as InterstitialAdListener)() }
            )
            else -> h_2.a(
                widget.uiScope,
                { WidgetShowedRemoteContinuation(
                    widget, ad, listener as DelegatingWidgetAdListener
                ).run() })
        }
    }
}
