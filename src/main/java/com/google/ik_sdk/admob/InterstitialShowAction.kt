/*
 * Shows one interstitial ad held by a Logger2 owner on the given activity. show takes the ad from
 * owner.load(8) and reports NOT_VALID_ADS_TO_SHOW when none is usable. Otherwise it attaches
 * revenue tracking and a NetworkConfig2 callback before showing.
 */
package com.google.ik_sdk.admob

import android.app.Activity
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.ik_sdk.callback.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class InterstitialShowAction(
    private val owner: Logger2,
    private val callback: AdShowCallback,
    private val screen: String,
    private val placement: String,
    private val activity: Activity
) {

    suspend fun show() {
        val ad = owner.load(8)
        val interstitialAd = ad?.loadedAd as InterstitialAd?

        if (ad == null || interstitialAd == null) {
            owner.logDebug("not valid Ad")
            // The failure carries this action's placement as its third argument.
            callback.onAdShowFail(owner.adUnitId, screen, placement, IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            return
        }

        interstitialAd.setOnPaidEventListener(owner.createPaidEventListener(interstitialAd, screen))
        owner.logDebug("showAd start show")
        interstitialAd.fullScreenContentCallback = NetworkConfig2(owner, callback, screen, ad)
        interstitialAd.show(activity)
    }
}
