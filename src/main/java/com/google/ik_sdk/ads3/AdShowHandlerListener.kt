/*
 * Posts ad show callbacks onto the given Handler so that the AdDisplayer is notified on that
 * handler's thread rather than the caller's. A show posts a PostedAdsNotifier with code 0 and a
 * dismiss posts one with code 1. A failure posts b_2 with the error. A dismiss also stamps the
 * AdManager's last dismiss time.
 */
package com.google.ik_sdk.ads3

import android.os.Handler
import com.google.firebase.perf.metrics.b_2
import com.google.ik_sdk.listeners.AdShowListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import notify.PostedAdsNotifier

internal class AdShowHandlerListener(
    private val handler: Handler,
    private val listener: AdDisplayer,
    private val loaderState: AdManager
) : AdShowListener2 {

    override fun onAdShowed(adType: Int) {
        handler.post(PostedAdsNotifier(listener, 0))
    }

    override fun onAdDismiss() {
        handler.post(PostedAdsNotifier(listener, 1))
        // The notification is already posted by this point, and runCatching stops a failed
        // timestamp write from escaping the callback.
        runCatching {
            loaderState.lastDismissTime = System.currentTimeMillis()
        }
    }

    override fun onAdShowFail(error: IKAdError) {
        handler.post(b_2(3, listener, error))
    }

    /**
     * Ad events are received but ignored.
     */
    override suspend fun onAdEvent(adType: Int) {
    }

    companion object {
        @JvmStatic
        fun notifyAdsShowed(sdkAdListener: AdDisplayer) {
            sdkAdListener.onAdsShowed()
        }

        @JvmStatic
        fun notifyAdsDismissed(sdkAdListener: AdDisplayer) {
            sdkAdListener.onAdsDismiss()
        }

        @JvmStatic
        fun notifyAdsShowFail(sdkAdListener: AdDisplayer, error: IKAdError) {
            sdkAdListener.onAdsShowFail(error)
        }
    }
}
