/*
 * Adapts AdMob AdListener callbacks for an AdView into the SDK's load callback and the loaded ad's
 * event listener. Load outcomes go to the callback held in callbackRef, which is cleared after the
 * first success or failure so each load is reported at most once. Clicks and impressions go to
 * whatever ad adRef holds at that moment.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.ik_sdk.runtime.AdLoadCallback3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlin.jvm.internal.Ref

class AdViewListener (
    val loader: AdMobBannerAdapter2,
    val callbackRef: Ref.ObjectRef<AdLoadCallback3?>,
    val adView: AdView,
    val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>
) : AdListener() {
    override fun onAdClicked() {
        loader.logMessage("loadCoreAd onAdClicked")

        // Dropped silently while adRef holds no ad or that ad has no listener.
        adRef.element?.listener?.onAdClicked(loader.adNetwork)
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loader.logMessage("loadCoreAd onAdFailedToLoad, $loadAdError")

        callbackRef.element?.onLoadFailed(IKAdError(loadAdError))
        callbackRef.element = null
    }

    override fun onAdImpression() {
        loader.logMessage("loadCoreAd onAdImpression")

        adRef.element?.listener?.onAdImpression(loader.adNetwork)
    }

    override fun onAdLoaded() {
        loader.logMessage("loadCoreAd onAdLoaded")

        // The AdView itself is passed as the result, not a wrapped ad.
        callbackRef.element?.onLoadSuccess(adView)
        callbackRef.element = null
    }

    override fun onAdOpened() {
    }
}
