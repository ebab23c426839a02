/*
 * Shows a cached AppLovin interstitial. It takes an ad from adapter.loadAd(8) and reports
 * NOT_VALID_ADS_TO_SHOW if that is missing or not a MaxInterstitialAd. Otherwise it attaches a
 * revenue listener, builds one hide action and one error lambda, and shares both between the
 * AdCallbackAdapter on the ad and the RewardedListener2 given to the SDK. It then publishes the ad
 * listener on the adapter and calls showAd.
 */
package com.google.ik_sdk.ads7

import android.app.Activity
import com.applovin.mediation.ads.MaxInterstitialAd
import com.google.ik_sdk.callback.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

suspend fun showInterstitialAd(
    adapter: InterstitialAdapter,
    callback: AdEventTracker,
    adUnitId: String,
    placement: String,
    activity: Activity
) {
    val ad = adapter.loadAd(8)
    // A null ad and an ad of another type end in the same failure report, which uses the caller's
    // placement.
    if (ad == null || ad.loadedAd !is MaxInterstitialAd) {
        adapter.log("not valid Ad")
        callback.trackShowError(
            adapter.adUnitId,
            adUnitId,
            placement,
            IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
        )
        return
    }
    (ad.loadedAd as? MaxInterstitialAd)?.setRevenueListener(adapter.createRevenueListener(adUnitId))
    val onAdHide = InterstitialHideAction(adapter, callback, adUnitId, ad)
    // Clears the showing flag and reports with placement "show__" plus the ad's priority; a null
    // error becomes SHOWING_FAIL. Destroying the ad, detaching both listeners and nulling loadedAd
    // keep the failed ad from being shown again.
    val onAdError: (IKAdError?) -> Unit = { error ->
        adapter.setAdShowing(false)
        callback.trackShowError(
            adapter.adUnitId,
            adUnitId,
            "show__${ad.adPriority}",
            error ?: IKAdError(IKSdkErrorCode.SHOWING_FAIL)
        )
        (ad.loadedAd as? MaxInterstitialAd)?.destroy()
        (ad.loadedAd as? MaxInterstitialAd)?.setListener(null)
        (ad.loadedAd as? MaxInterstitialAd)?.setRevenueListener(null)
        ad.loadedAd = null
        adapter.log("showAd onAdDisplayed error:$error ")
    }
    ad.listener = AdCallbackAdapter(onAdHide, onAdError)
    adapter.log("showAd start show")
    (ad.loadedAd as? MaxInterstitialAd)?.setListener(
        RewardedListener2(adapter, callback, adUnitId, ad, onAdHide, onAdError)
    )
    // Assigned before showAd, so the adapter already holds the listener when display callbacks
    // arrive.
    adapter.adListener = ad.listener
    (ad.loadedAd as? MaxInterstitialAd)?.showAd(activity)
}
