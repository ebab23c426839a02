/*
 * Callbacks for a reward screen flow. Each one first informs the optional ads listener where it
 * has a matching event, then runs a log or action on the controller under the showClaimConfirmAd
 * tag. Closing, failing and showing map to dismiss, show-fail and showed; claiming only runs its
 * log.
 */
package com.google.ik_sdk.ads

import ads2.AdsController
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import io.tormera.sdk.ClaimRewardError
import io.tormera.sdk.TormeraReward
import listener.AdsListener

class ClaimRepository(
    private val adsListener: AdsListener?,
) {
    fun onRewardScreenClosed() {
        adsListener?.onAdsDismiss()
        AdsController.runTaggedOn(
            AdsController.instance,
            "showClaimConfirmAd",
            MenuSelectAllListener,
        )
    }

    fun onRewardScreenFailed(error: ClaimRewardError) {
        // The failure is reported with code 0 and the error's message as text; a null message
        // becomes the text null.
        adsListener?.onAdsShowFail(IKAdError(0, error.message.toString()))
        AdsController.runTaggedOn(
            AdsController.instance,
            "showClaimConfirmAd",
            DeleteConfirmListener,
        )
    }

    fun onRewardScreenShown() {
        adsListener?.onAdsShowed()
        AdsController.runTaggedOn(
            AdsController.instance,
            "showClaimConfirmAd",
            RewardShownLog,
        )
    }

    fun onUserClaimedReward(reward: TormeraReward) {
        AdsController.runTaggedOn(
            AdsController.instance,
            "showClaimConfirmAd",
            UserClaimedRewardLog,
        )
    }
}

/** The name the claim-rewards flow uses for this listener. */
typealias TormeraRewardListener = ClaimRepository
