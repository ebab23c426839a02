/*
 * Shows a loaded rewarded ad. It waits on the loader for an ad and reports a NOT_VALID_ADS_TO_SHOW
 * error if none is available. Otherwise it attaches the paid-event listener and the full-screen
 * callback before calling show. The reward callback records a show_ event tagged with the ad's
 * uuid.
 */
package com.google.ik_sdk.ads2

import com.google.ik_sdk.loader.AdLoader2
import android.app.Activity
import com.google.ik_sdk.tracking.AdEventTracker
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

public class RewardedShowLambda(private val adapter: AdLoader2, private val eventTracker: AdEventTracker, private val adUnitId: String, private val activity: Activity) {

    public suspend fun show() {
        // Suspends until the loader returns a loaded ad or null.
        val ad = adapter.awaitLoadedAd(8)
        if (ad == null || (ad.loadedAd as RewardedAd?) == null) {
            adapter.logMessage("not valid Ad")
            eventTracker.trackError(adapter.adUnit, adUnitId, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }
        // Listeners are attached before show so that paid and full-screen events fired during
        // display reach the tracker.
        val loadedAd2 = ad.loadedAd as RewardedAd?
        if (loadedAd2 != null) { loadedAd2.setOnPaidEventListener(adapter.createPaidEventListener(ad.loadedAd as RewardedAd, adUnitId)) }
        adapter.logMessage("showAd start show")
        val loadedAd3 = ad.loadedAd as RewardedAd?
        if (loadedAd3 != null) { loadedAd3.setFullScreenContentCallback(RewardedFullScreenCallback(adapter, eventTracker, adUnitId, ad)) }
        val loadedAd4 = ad.loadedAd as RewardedAd?
        if (loadedAd4 != null) { loadedAd4.show(activity, { rewardItem ->
                onUserEarnedReward(eventTracker, adapter, adUnitId, ad, rewardItem)
            }) }
    }

    private companion object {

        /**
         * Runs when the user earns the reward and logs a show_ event under the same ad unit and id
         * as the error path, keyed by the ad's uuid.
         */
        private fun onUserEarnedReward(eventTracker: AdEventTracker, adapter: AdLoader2, adUnitId: String, ad: IKSdkBaseLoadedAd, rewardItem: RewardItem) {
            eventTracker.trackEvent(adapter.adUnit, adUnitId, "show_", ad.uuid)
        }
    }
}
