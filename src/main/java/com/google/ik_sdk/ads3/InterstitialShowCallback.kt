/*
 * Bridges interstitial show events to a listener that must be an AdErrorHandler, clearing its
 * shared Ref holders as the ad moves to shown, dismissed or failed. On dismiss it resets the
 * showing flag, launches the dismiss coroutine on the main dispatcher and cancels the held job. On
 * failure it delegates to the handler and records an analytics event. Each path also writes a
 * debug log tagged with the placement.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.ads.AdErrorHandler
import com.google.ik_sdk.ads.AdsDismissCoroutine
import ads2.AdsController
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.NativeConfigGate
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.listener.AdCallback
import com.google.ik_sdk.listener.AdShowListener2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal class InterstitialShowCallback(
    private val listener: AdCallback?,
    private val manager: AdsManager,
    private val placement: String
) : AdShowListener2 {
    override fun onAdShow(p0: Int) {
        if (listener != null) {
            // The cast throws ClassCastException if the listener is not an AdErrorHandler.
            val handler = listener as AdErrorHandler
            // Notify the pending show callback once, then release the held references
            @Suppress("UNCHECKED_CAST")
            val onShow = handler.onShowRef.element as ((Int, String) -> Any?)?
            onShow?.invoke(p0, "inter")
            handler.onShowRef.element = null
            handler.pendingAdRef.element = null
        }
        manager.showLogD("showInterstitialAd_2", NoDataFailLogger(placement))
    }

    override fun onAdDismiss() {
        manager.showLogD("showInterstitialAd_2", DismissLogLambda(placement))
        if (listener != null) {
            val handler = listener as AdErrorHandler
            // Resets the shared gate so it no longer reports an ad as showing.
            NativeConfigGate.isAdShowing = false
            handler.pendingAdRef.element = null
            handler.callbackRef.element = null
            CoroutineUtils.launchOn(
                AdsController.instance.scope,
                Dispatchers.Main,
                AdsDismissCoroutine(handler.dismissListener)
            )
            (handler.jobRef.element as Job?)?.cancel()
        }
    }

    /**
     * The handler is notified before the failure is tracked and logged; a null listener still gets
     * tracking and logging.
     */
    override fun onAdShowFail(error: IKAdError) {
        if (listener != null) {
            (listener as AdErrorHandler).onShowFail(error)
        }
        AdEventTracker.trackAdAction(
            "inter",
            "show_failed",
            placement,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
        manager.showLogD("showInterstitialAd_2", ShowFailLog(placement, error))
    }

    /**
     * Does nothing; the show path runs only through onAdShow.
     */
    override suspend fun onAdShowSuspend(p0: Int) {
    }
}
