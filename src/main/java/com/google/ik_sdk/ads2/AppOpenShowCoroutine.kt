/*
 * Shows an app-open ad taken from the owning loader on the given activity, and reports a show
 * failure to the tracker when no usable ad comes back. The paid-event listener and the full-screen
 * callback are attached before show is called, and the callback receives the loader's wrapper and
 * the placement for later events.
 */
package com.google.ik_sdk.ads2

import android.app.Activity
import com.google.android.gms.ads.appopen.AppOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.ik_sdk.tracking.AdEventTracker

internal class AppOpenShowCoroutine(
    private val owner: AppOpenAdLoader,
    private val listener: AdEventTracker,
    private val placement: String,
    private val activity: Activity
) {
    suspend fun run() {
        val loadedAd = owner.loadAd(4)
        // The safe call gives null when the loader returns no wrapper, but an object of another
        // type would make the cast throw instead of giving null.
        val ad = loadedAd?.loadedAd as AppOpenAd?

        if (ad == null) {
            listener.onAdShowFailed(
                owner.adId,
                placement,
                "show_",
                IKAdError(
                    IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
                )
            )
            owner.logMessage("not valid Ad")
            return
        }

        ad.onPaidEventListener = owner.createPaidEventListener(ad = ad, placement = placement)
        owner.logMessage("showAd start show")


        ad.fullScreenContentCallback = AppOpenFullScreenCallback(
            owner,
            listener,
            placement,
            loadedAd
        )
        ad.show(activity)
    }
}
