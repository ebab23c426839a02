/*
 * Shows one app-open ad held by an AdMobAppOpenLoader on the given activity. show takes the ad
 * from owner.loadAd(4) and reports NOT_VALID_ADS_TO_SHOW when none is usable. Otherwise it
 * attaches revenue tracking and a NetworkConfig2 callback before showing.
 */
package com.google.ik_sdk.admob

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.callback.AdShowCallback
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class AppOpenShowAction(
    private val owner: AdMobAppOpenLoader,
    private val callback: AdShowCallback,
    private val screen: String,
    private val activity: Activity
) {

    suspend fun show() {
        val ad = owner.loadAd(4)
        val appOpenAd = ad?.loadedAd as AppOpenAd?

        if (ad == null || appOpenAd == null) {
            callback.onAdShowFail(owner.adUnitId, screen, "show_", IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            owner.logDebug("not valid Ad")
            return
        }

        // The listeners go on before show so that no revenue or content event is missed.
        appOpenAd.setOnPaidEventListener(owner.createPaidEventListener(appOpenAd, screen))
        owner.logDebug("showAd start show")
        appOpenAd.fullScreenContentCallback = NetworkConfig2(owner, callback, screen, ad)
        appOpenAd.show(activity)
    }
}
