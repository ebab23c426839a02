package com.google.ik_sdk.admob

import android.app.Activity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.ik_sdk.callback.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/**
 * Rewarded Ad show lambda function.
 *
 * Handles paid event listener setup, full screen content callbacks, and reward earned.
 *
 * @param adapter The rewarded ad instance
 * @param tracker The ad show callback
 * @param screen The screen identifier
 * @param activity The activity to show the ad on
 */
internal class RewardedShowLambda(
    private val adapter: AdMobRewardedAd,
    private val tracker: AdShowCallback,
    private val screen: String,
    private val activity: Activity
) {

    suspend fun show() {
        val loadedAd = adapter.loadAd(8)
        // The nullable cast turns a missing ad into null, but a loaded object of another type
        // would throw ClassCastException.
        val rewardedAd = loadedAd?.loadedAd as RewardedAd?

        if (loadedAd == null || rewardedAd == null) {
            adapter.logMessage("not valid Ad")
            // With no ready ad nothing is shown, and the caller gets a show failure with
            // NOT_VALID_ADS_TO_SHOW.
            tracker.onAdShowFail(
                adapter.adUnitId,
                screen,
                "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
            return
        }

        // The paid listener is attached before show() so revenue from this impression is reported.
        rewardedAd.onPaidEventListener = adapter.createPaidEventListener(rewardedAd, screen)

        adapter.logMessage("showAd start show")
        // The content callback is set before show() so no full-screen event is missed.
        rewardedAd.fullScreenContentCallback = NetworkConfig2(adapter, tracker, screen, loadedAd)
        // This lambda runs only when the user earns the reward, separately from the content
        // callbacks.
        rewardedAd.show(activity) { rewardItem ->
            trackShowEvent(tracker, adapter, screen, loadedAd, rewardItem)
        }

    }

    companion object {
        /**
         * Tracks a reward earned event.
         *
         * @param tracker The ad show callback
         * @param adapter The rewarded ad instance
         * @param screen The screen identifier
         * @param loadedAd The loaded ad instance
         * @param rewardItem The reward item
         */
        private fun trackShowEvent(
            tracker: AdShowCallback,
            adapter: AdMobRewardedAd,
            screen: String,
            loadedAd: IKSdkBaseLoadedAd,
            rewardItem: RewardItem
        ) {
            // The reward is reported with the loaded ad's uuid, and the amount and type in
            // rewardItem are not passed on.
            tracker.trackAdRewarded(
                adapter.adUnitId,
                screen,
                "show_",
                loadedAd.uuid
            )
        }
    }
}
