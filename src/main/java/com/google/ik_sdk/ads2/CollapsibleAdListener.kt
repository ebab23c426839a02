package com.google.ik_sdk.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.listener.AdLoadCallback3
import kotlin.jvm.internal.Ref

/**
 * If either ref holds null, the matching events are dropped. A callback slot holding something
 * other than an AdLoadCallback3 fails the cast.
 */
class CollapsibleAdListener(
    private val loader: InterstitialLoader,
    private val loadCallbackAdRef: Ref.ObjectRef<Any?>,
    private val adView: AdManagerAdView,
    private val loadedAdRef: Ref.ObjectRef<Any?>,
) : AdListener() {
    /** * Called when a click is recorded for an ad.
     */
    override fun onAdClicked() {
        loader.logMessage("loadCoreAd onAdClicked")
        (loadedAdRef.element as IKSdkBaseLoadedAd?)?.listener?.onAdClicked(loader.adUnitId)
    }

    /**
     * Called when the user is about to return to the application after clicking on an ad.
     */
    override fun onAdClosed() {
    }

    /**
     * Called when an ad request failed.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        loader.logMessage("loadCoreAd onAdFailedToLoad, $error")
        (loadCallbackAdRef.element as AdLoadCallback3<*>?)?.onFailed(IKAdError(error))
        loadCallbackAdRef.element = null
    }

    /**
     * Called when an impression is recorded for an ad.
     */
    override fun onAdImpression() {
        loader.logMessage("loadCoreAd onAdImpression")
        (loadedAdRef.element as IKSdkBaseLoadedAd?)?.listener?.onAdImpression(loader.adUnitId)
    }

    /**
     * Called when an ad is clicked and going to start a new Activity that will leave the application
     * (e.g. breaking out to the Browser or Maps application).
     */
    override fun onAdOpened() {
    }

    /**
     * Called when an ad finishes loading.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onAdLoaded() {
        loader.logMessage("loadCoreAd onAdLoaded")
        (loadCallbackAdRef.element as AdLoadCallback3<AdManagerAdView>?)?.onLoaded(adView)
        // Cleared after load, just as after failure, so only the first outcome reaches the
        // callback. Later events find null and are ignored.
        loadCallbackAdRef.element = null
    }
}
