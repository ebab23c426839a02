/*
 * Adapts rewarded-ad AdsCallback events to a RewardedAdCallbackDelegate by posting a runnable for
 * each event to the given Handler, so delegate calls happen on that handler's thread. Dismiss,
 * reward and showed events share RewardRunnable with codes 1, 2 and 0, and show failures use a
 * separate runnable that carries the error. The companion's static methods call the delegate
 * directly.
 */
package com.google.ik_sdk.ads3

import android.os.Handler
import com.google.firebase.perf.metrics.b_2
import com.google.ik_sdk.listener.AdsCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import reward.RewardRunnable

internal class RewardedListenerBridge(
    private val handler: Handler,
    private val listener: RewardedAdCallbackDelegate
) : AdsCallback {

    /**
     * The suspending callback is empty, so nothing is posted for it.
     */
    override suspend fun onAdsSuspend() {
    }

    override fun onAdsDismiss() {
        handler.post(RewardRunnable(listener, 1))
    }

    override fun onAdsRewarded() {
        handler.post(RewardRunnable(listener, 2))
    }

    override fun onAdsShowFail(error: IKAdError) {
        handler.post(b_2(2, listener, error))
    }

    override fun onAdsShowed() {
        handler.post(RewardRunnable(listener, 0))
    }

    companion object {

        @JvmStatic
        fun notifyAdsDismiss(sdkAdListener: RewardedAdCallbackDelegate) {
            sdkAdListener.onAdsDismiss()
        }

        @JvmStatic
        fun notifyAdsShowFail(sdkAdListener: RewardedAdCallbackDelegate, error: IKAdError) {
            sdkAdListener.onAdsShowFail(error)
        }

        @JvmStatic
        fun notifyAdsRewarded(sdkAdListener: RewardedAdCallbackDelegate) {
            sdkAdListener.onAdsRewarded()
        }

        @JvmStatic
        fun notifyAdsShowed(sdkAdListener: RewardedAdCallbackDelegate) {
            sdkAdListener.onAdsShowed()
        }
    }
}
