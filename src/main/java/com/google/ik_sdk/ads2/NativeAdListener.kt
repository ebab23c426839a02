/*
 * Receives AdLoader events for a native load. A failure is reported once through the shared
 * AdLoadCallback3 cell, which is then cleared. Clicks and impressions go to the listener of the
 * loaded ad in adRef. These events are dropped while adRef or its listener is still null.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.callback.AdLoadCallback3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlin.jvm.internal.Ref

internal class NativeAdListener(
    private val loader: AdManagerNativeLoader,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback3<NativeAd>?>,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>
) : AdListener() {
    
    override fun onAdClicked() {
        loader.logMessage("loadCoreAd onAdClicked")
        adRef.element?.listener?.onAdClicked(loader.adNetwork)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loader.logMessage("loadCoreAd onAdFailedToLoad, $loadAdError")
        callbackRef.element?.onFailed(IKAdError(loadAdError))
        callbackRef.element = null
    }

    override fun onAdImpression() {
        loader.logMessage("loadCoreAd onAdImpression")
        adRef.element?.listener?.onAdImpression(loader.adNetwork)
    }

    override fun onAdClosed() {
        // Do nothing
    }

    /**
     * This method only logs, because success is delivered through the forNativeAd handler and
     * notifyLoaded.
     */
    override fun onAdLoaded() {
        loader.logMessage("loadCoreAd onAdLoaded")
    }

    override fun onAdOpened() {
        // Do nothing
    }
}
