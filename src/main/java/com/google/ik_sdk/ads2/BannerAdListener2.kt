/*
 * Forwards Ad Manager native ad events. Load failures go to the AdLoadCallback3 held in
 * loadCallbackAdRef, and clicks and impressions go to the listener of the loaded ad held in adRef.
 * Both refs are read when each event fires, so they see values set after construction. Closed and
 * opened events do nothing.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.listener.AdLoadCallback3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlin.jvm.internal.Ref

class BannerAdListener2(
    private val loader: AdManagerNativeAdapter,
    private val loadCallbackAdRef: Ref.ObjectRef<AdLoadCallback3<NativeAd>?>,
    private val adRef: Ref.ObjectRef<Any?>
) : AdListener() {

    /**
     * Nothing is sent while adRef still holds null or the loaded ad has no listener.
     */
    override fun onAdClicked() {
        loader.logMessage("loadCoreAd onAdClicked")
        (adRef.element as IKSdkBaseLoadedAd?)?.listener?.onAdClicked(loader.adUnitId)
    }

    override fun onAdClosed() {}

    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.logMessage("loadCoreAd onAdFailedToLoad, $error")
        (loadCallbackAdRef.element as AdLoadCallback3<*>?)?.onFailed(IKAdError(error))
        // Cleared after a failure, so a repeated failure event finds null and reports nothing.
        loadCallbackAdRef.element = null
    }

    override fun onAdImpression() {
        loader.logMessage("loadCoreAd onAdImpression")
        (adRef.element as IKSdkBaseLoadedAd?)?.listener?.onAdImpression(loader.adUnitId)
    }

    /**
     * Only logs here, because success is not reported through this listener.
     */
    override fun onAdLoaded() {
        loader.logMessage("loadCoreAd onAdLoaded")
    }

    override fun onAdOpened() {}
}
