/*
 * Forwards AdMob events for a native ad. A load failure goes once to the shared callback, which is
 * then cleared. Clicks and impressions go to the listener of the loaded-ad object held in a shared
 * Ref.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.ik_sdk.listener.AdLoadCallback3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlin.jvm.internal.Ref

internal class NativeAdListener(
    val mainProcess: AdMobAdapter2,
    val callback: Ref.ObjectRef<AdLoadCallback3?>,
    val ad: Ref.ObjectRef<IKSdkBaseLoadedAd?>
) : AdListener() {
    override fun onAdClicked() {
        mainProcess.logMessage("loadCoreAd onAdClicked")
        // If the ad or its listener is null, the click is only logged.
        ad.element?.listener?.onAdClick(mainProcess.adNetwork)
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        mainProcess.logMessage("loadCoreAd onAdFailedToLoad, $loadAdError")
        callback.element?.onAdFailed(IKAdError(loadAdError))
        callback.element = null
    }

    override fun onAdOpened() {
    }

    override fun onAdLoaded() {
        // No success is sent to the callback from here, so the holder keeps its callback after
        // this event.
        mainProcess.logMessage("loadCoreAd onAdLoaded")
    }

    override fun onAdImpression() {
        mainProcess.logMessage("loadCoreAd onAdImpression")
        ad.element?.listener?.onAdImpression(mainProcess.adNetwork)
    }
}
