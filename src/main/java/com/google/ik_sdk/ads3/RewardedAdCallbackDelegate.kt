/*
 * Wraps a rewarded ad callback for a screen. Each event is forwarded to the wrapped callback
 * first, then logged under showRewardedAd. Show failures are also reported to AdEventTracker. A
 * null delegate only loses the forwarding, and logging still happens.
 */
package com.google.ik_sdk.ads3

import callback.RewardedAdCallback
import com.google.ik_sdk.analytics.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class RewardedAdCallbackDelegate(
    private val delegate: RewardedAdCallback?,
    private val adsManager: AdsManager,
    private val screen: String
) : RewardedAdCallback {

    override fun onAdsDismiss() {
        // forward
        delegate?.onAdsDismiss()

        adsManager.showLogD("showRewardedAd") {
            "screen=$screen onAdsDismiss"
        }
    }

    override fun onAdsRewarded() {
        // forward
        delegate?.onAdsRewarded()

        adsManager.showLogD("showRewardedAd") {
            "screen=$screen onAdsRewarded"
        }
    }

    /**
     * Only the failure path sends analytics, tagged as a reward show_failed with the error code
     * and message.
     */
    override fun onAdsShowFail(error: IKAdError) {
        // forward
        delegate?.onAdsShowFail(error)

        // analytics
        AdEventTracker.trackAdAction(
            adType = "reward",
            action = "show_failed",
            adPlacement = screen,
            "error_code" to error.code.toString(),
            "message" to error.message
        )

        // log
        adsManager.showLogD("showRewardedAd") {
            "screen=$screen onAdsShowFail code=${error.code} message=${error.message}"
        }
    }

    override fun onAdsShowTimeout() {
        // forward
        delegate?.onAdsShowTimeout()

        adsManager.showLogD("showRewardedAd") {
            "screen=$screen onAdsShowTimeout"
        }
    }

    override fun onAdsShowed() {
        // forward
        delegate?.onAdsShowed()

        adsManager.showLogD("showRewardedAd") {
            "screen=$screen onAdsShowed"
        }
    }
}
