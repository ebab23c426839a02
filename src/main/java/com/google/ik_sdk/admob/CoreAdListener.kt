/*
 * Adapts AdMob AdListener callbacks for a native ad to the SDK. A load failure is sent once to the
 * callback in callbackRef, which is then cleared. Clicks and impressions go to the listener of the
 * ad held in adRef, if there is one.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.ik_sdk.runtime.AdLoadCallback3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlin.jvm.internal.Ref

class CoreAdListener(
    val manager: AdMobNativeAdapter,
    val callbackRef: Ref.ObjectRef<AdLoadCallback3?>,
    val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>
) : AdListener() {
    override fun onAdClicked() {
        manager.logMessage("loadCoreAd onAdClicked")

        adRef.element?.listener?.onAdClicked(manager.adNetwork)
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        manager.logMessage("loadCoreAd onAdFailedToLoad, $loadAdError")

        callbackRef.element?.onLoadFailed(IKAdError(loadAdError))
        callbackRef.element = null
    }

    override fun onAdImpression() {
        manager.logMessage("loadCoreAd onAdImpression")

        adRef.element?.listener?.onAdImpression(manager.adNetwork)
    }

    /**
     * Only logs: no success is reported here, and callbackRef stays set.
     */
    override fun onAdLoaded() {
        manager.logMessage("loadCoreAd onAdLoaded")
    }

    override fun onAdOpened() {
    }
}
