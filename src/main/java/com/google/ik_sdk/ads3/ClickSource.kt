/*
 * Each ad callback becomes one runnable posted to the given Handler. That work therefore runs on
 * the handler's thread in post order, not on the caller's thread. Each runnable receives the
 * rewarded listener and a fixed integer for that event. The companion helper notifyRewarded calls
 * the listener directly with no handler hop.
 */
package com.google.ik_sdk.ads3

import android.os.Handler
import com.fyber.fairbid.hq
import com.google.ik_sdk.callback.AdsCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import listeners.AdShowListener2
import runnables.AdCallbackRunnable
import runnables.AdEventRunnable
import runnables.RewardRunnable

/**
 * Forwards rewarded ad callbacks to the SDK listener through the handler.
 */
internal class ClickSource(private val handler: Handler,private val sdkAdListener: RewardedAdListener,showListener: AdShowListener2,private val adManager: AdManager,private val screenName: String) : AdsCallback {

    var showListener: AdShowListener2? = null

    /**
     * Posting instead of calling means the dismissal is handled after the current message on the
     * handler's queue finishes.
     */
    override fun onAdsDismiss() {
        handler.post(AdCallbackRunnable(sdkAdListener,0))
    }

    override fun onAdsRewarded() {
        handler.post(RewardRunnable(sdkAdListener,3))
    }

    /**
     * The show error is handed to the posted task together with the listener, so the failure
     * details travel with it.
     */
    override fun onAdsShowFail(error: IKAdError) {
        handler.post(hq(null,17,sdkAdListener,error))
    }

    override fun onAdsShowed() {
        handler.post(AdCallbackRunnable(sdkAdListener,1))
    }

    /**
     * Posts an event runnable first, then logs through the ad manager with a message that is built
     * lazily and names the screen.
     */
    override suspend fun showRewardedAd() {
        handler.post(AdEventRunnable(1))
        adManager.showLogD("showRewardedAd", RewardedAdLogMessage(screenName))
        throw NullPointerException()
    }

    companion object {
        /**
         * Unlike the instance callbacks, this invokes the listener synchronously on whatever
         * thread calls it.
         */
        @JvmStatic
        fun notifyRewarded(sdkAdListener: RewardedAdListener) {
            sdkAdListener.onAdsRewarded()
        }

        @JvmStatic
        fun startShow(showListener: AdShowListener2?) {
            throw NullPointerException()
        }

        @JvmStatic
        fun notifyShowed(
            showListener: AdShowListener2?,
            sdkAdListener: RewardedAdListener
        ) {
            throw NullPointerException()
        }

        @JvmStatic
        fun notifyShowFailed(
            showListener: AdShowListener2?,
            sdkAdListener: RewardedAdListener,
            error: IKAdError
        ) {
            throw NullPointerException()
        }

        @JvmStatic
        fun notifyDismissed(
            showListener: AdShowListener2?,
            sdkAdListener: RewardedAdListener
        ) {
            throw NullPointerException()
        }
    }
}
