/*
 * Shows an ad-manager interstitial taken from the owning loader on the given activity, and reports
 * a failure against the caller's ad unit when no usable ad is loaded. Before show is called, the
 * paid-event listener and the full-screen callback are set on the ad. The callback holds the
 * loader, tracker, placement and loaded wrapper.
 */
package com.google.ik_sdk.ads2

import android.app.Activity
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.tracking.AdEventTracker

internal class InterstitialShowCoroutine(
    private val owner: InterstitialAdLoader,
    private val listener: AdEventTracker,
    private val placement: String,
    private val adUnit: String,
    private val activity: Activity
) {
    suspend fun run() {
        val loadedAd = owner.loadAd(8)
        // A null wrapper yields null here, but a loaded object of another type would make the cast
        // throw.
        val ad = loadedAd?.loadedAd as AdManagerInterstitialAd?

        if (ad == null) {
            owner.logMessage("not valid Ad")
            // Unlike the app-open path, the failure carries the supplied adUnit, and the log line
            // is written before the tracker is told.
            listener.onAdShowFailed(
                owner.adId,
                placement,
                adUnit,
                IKAdError(
                    IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
                )
            )

            return
        }

        ad.onPaidEventListener = owner.createPaidEventListener(ad = ad, placement = placement)
        owner.logMessage("showAd start show")

        ad.fullScreenContentCallback = InterstitialFullScreenCallback(
            owner,
            listener,
            placement,
            loadedAd
        )
        ad.show(activity)
    }
}
