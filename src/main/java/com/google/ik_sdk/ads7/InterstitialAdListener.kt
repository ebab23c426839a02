/*
 * Handles MAX interstitial events for InterstitialAdapter through shared references to the loaded
 * ad, the load callback and a timeout action. The first load result goes once through
 * AdLoadCallback2, after which the callback reference is cleared and the listener detached. A
 * success also builds the loaded ad and clears the timeout reference. Hide and display-failure
 * events go to the loaded ad's listener, or to the adapter's when it has none.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.loader.AdLoadCallback2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

internal class InterstitialAdListener(
    private val adapter: InterstitialAdapter,
    private val loadedAdRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val interstitialAd: MaxInterstitialAd,
    private val adUnit: IKAdUnitDto,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback2?>,
    private val scope: CoroutineScope,
    private val screen: String,
    private val timeoutRef: Ref.ObjectRef<WeakReference<() -> Unit>>
) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        adapter.logMessage("loadCoreAd onAdLoaded")
        loadedAdRef.element = adapter.createLoadedAd(
            priority = priority,
            ad = interstitialAd,
            adUnit = adUnit
        )
        callbackRef.element?.onLoaded(
            adapter = adapter,
            scope = scope,
            ikLoadedAd = loadedAdRef.element,
            screen = screen
        )
        callbackRef.element = null
        interstitialAd.setListener(null)
        // Clearing the weak reference drops the timeout action, so anything that later reads
        // timeoutRef finds no action to run.
        timeoutRef.element.clear()
    }

    override fun onAdDisplayed(p0: MaxAd) {}

    override fun onAdClicked(p0: MaxAd) {}

    override fun onAdHidden(p0: MaxAd) {
        (loadedAdRef.element?.listener ?: adapter.listener)?.onAdClosed(adapter.adNetwork)
        // Once cleared here, a repeated hide falls back to adapter.listener.
        loadedAdRef.element?.listener = null
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        adapter.logMessage("loadCoreAd onAdFailedToLoad, $adUnitId")
        callbackRef.element?.onLoadFailed(adapter, IKAdError(error), screen)
        callbackRef.element = null
        interstitialAd.setListener(null)
    }

    override fun onAdDisplayFailed(p0: MaxAd, error: MaxError) {
        (loadedAdRef.element?.listener ?: adapter.listener)?.onAdFailed(adapter.adNetwork, IKAdError(error))
    }
}
