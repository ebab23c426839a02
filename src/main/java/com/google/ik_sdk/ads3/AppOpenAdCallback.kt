/*
 * Handles app open ad show events for one screen. A failure is reported to the caller and to
 * analytics. On close or dismiss, the adapter clears the state held by the callback when the
 * callback is an AdErrorHandler. Every event ends with a debug log under the showAppOpenAd_2 tag,
 * and each log message is built only when it is needed.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads.AdErrorHandler
import com.google.ik_sdk.ads.AdsDismissCoroutine
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.ads4.NativeConfigGate
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.listener.AdCallback
import com.google.ik_sdk.listener.AdShowListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import ads2.AdsController
import kotlinx.coroutines.Dispatchers

class AppOpenAdCallback(
    private val callback: AdCallback?,
    private val manager: AdManager,
    private val screen: String,
) : AdShowListener2 {

    override suspend fun onAdReady(status: Int) {
        manager.showLogD("showAppOpenAd_2", OnAdReadyLog(screen))
    }

    override fun onAdShowFail(error: IKAdError) {
        callback?.onError(error)
        // The error code is sent as text next to the error message.
        AdEventTracker.trackAdAction(
            "open",
            "show_failed",
            screen,
            "error_code" to error.code.toString(),
            "message" to error.message
        )
        manager.showLogD("showAppOpenAd_2", ShowFailLogLambda(screen))
    }

    override fun onAdClosed(status: Int) {
        (callback as AdErrorHandler?)?.apply {
            // The stored state handler runs once with the close status and the ad type "open". It
            // is then cleared so it cannot run again on a later close.
            stateRef.get()?.invoke(status, "open")
            stateRef.set(null)
            errorListenerRef.set(null)
        }
        manager.showLogD("showAppOpenAd_2", ShowedLogLambda(screen))
    }

    override fun onAdDismiss() {
        (callback as AdErrorHandler?)?.apply {
            // Resets the shared loaded flag before the dismiss coroutine is launched on the main
            // dispatcher.
            NativeConfigGate.loaded = false
            errorListenerRef.set(null)
            timeoutJobRef.set(null)
            CoroutineUtils.launchJobWithContext(
                AdsController.scope,
                Dispatchers.Main,
                AdsDismissCoroutine(adsListener, null)
            )
            // The pending job is cancelled after the dismiss work is queued. The reference itself
            // stays set.
            jobRef.get()?.cancel()
        }
        manager.showLogD("showAppOpenAd_2", AdDismissLogMessage(screen))
    }
}
