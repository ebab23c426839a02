/*
 * Handles AppLovin MAX banner view events for AppLovinAdapter. The first load success or failure
 * goes once to the callback in loadCallbackRef, which is then cleared. Clicks and display failures
 * go to the listener of the ad in loadedAdRef, and a hide or display failure destroys the view.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.runtime.AdLoadCallback
import com.google.ik_sdk.callback.AdLoadCallback3
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlin.jvm.internal.Ref

internal class BannerAdViewListener(
    private val adapter: AppLovinAdapter,
    private val loadCallbackRef: Ref.ObjectRef<AdLoadCallback3<MaxAdView>?>,
    private val adView: MaxAdView,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val callback: AdLoadCallback
) : MaxAdViewAdListener {

    override fun onAdLoaded(p0: MaxAd) {
        adapter.log("loadCoreAd onAdLoaded")
        loadCallbackRef.element?.onLoaded(adView)
        loadCallbackRef.element = null
    }

    override fun onAdDisplayed(p0: MaxAd) = Unit

    override fun onAdHidden(p0: MaxAd) {
        adapter.log("loadCoreAd onAdHidden")
        // destroy() runs inside runCatching, so an exception from it does not escape this SDK
        // callback.
        runCatching { adView.destroy() }
    }

    override fun onAdClicked(p0: MaxAd) {
        adapter.log("loadCoreAd onAdClicked")
        loadedAdRef.element?.listener?.onAdClicked(adapter.adNetwork)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adapter.log("loadCoreAd onAdFailedToLoad, $error")
        loadCallbackRef.element?.onFailed(IKAdError(error))
        loadCallbackRef.element = null
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        // A display failure goes to both the load callback's onLoadError and the loaded ad's
        // listener before the view is destroyed.
        callback.onLoadError(adapter.adNetwork, IKAdError(error))
        loadedAdRef.element?.listener?.onAdFailed(adapter.adNetwork, IKAdError(error))
        runCatching { adView.destroy() }
    }

    override fun onAdExpanded(p0: MaxAd) = Unit

    override fun onAdCollapsed(p0: MaxAd) = Unit
}
