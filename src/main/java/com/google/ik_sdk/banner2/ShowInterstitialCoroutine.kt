/*
 * Shows an interstitial already held by InterstitialAdController. show() takes the stored result
 * from the controller; when it holds a DortaLorInterstitialAd, it sets a FillAdCoroutine, built
 * from the same controller, reporter, unit id and result, as the full-screen callback, and then
 * shows the ad on the given activity. Setting the callback before show lets FillAdCoroutine
 * receive the ad's full-screen events.
 */
package com.google.ik_sdk.banner2

import android.app.Activity
import com.google.ik_sdk.show.AdShowListener
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class ShowInterstitialCoroutine(
    val manager: InterstitialAdController,
    val reporter: AdShowListener,
    val adUnitId: String,
    val placement: String,
    val activity: Activity,
) {

    suspend fun show() {
        // A missing result, or one with no DortaLorInterstitialAd inside, is reported as
        // NOT_VALID_ADS_TO_SHOW, and nothing is shown.
        val loadedResult = manager.a(8) as IKSdkBaseLoadedAd?
        if (loadedResult == null || loadedResult.loadedAd as DortaLorInterstitialAd? == null) {
            manager.a("not valid Ad")
            // The failure goes to reporter with adUnitId and placement, so it is tied to this show
            // request.
            reporter.a(
                manager.b,
                adUnitId,
                placement,
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW),
            )
            // Returning here keeps the callback and show steps from running without a valid ad.
            return
        }

        manager.a("showAd start show")
        (loadedResult.loadedAd as DortaLorInterstitialAd?)?.setFullScreenAdCallback(
            FillAdCoroutine(
                manager = manager,
                reporter = reporter,
                adUnitId = adUnitId,
                currentAdLoaded = loadedResult,
            ),
        )
        (loadedResult.loadedAd as DortaLorInterstitialAd?)?.show(activity)
    }
}
