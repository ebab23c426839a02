/*
 * Receives the result of an Ad Manager interstitial load for an InterstitialAdLoader and passes it
 * to an AdLoadCallback2 held in a shared reference. It works the same way as AppOpenLoadCallback,
 * but for interstitials. The wrapped ad goes into adRef before the listener hears of it.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class InterstitialLoadCallback(
    private val owner: InterstitialAdLoader,
    private val callbackRef: Ref.ObjectRef<Any?>,
    private val adUnitId: String,
    private val adRef: Ref.ObjectRef<Any?>,
    private val network: Int,
    private val unit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AdManagerInterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // Failure is logged through the loader's static helper with the owner passed in, while
        // success uses the instance logMessage.
        InterstitialAdLoader.logFailure(owner, "loadCoreAd onAdFailedToLoad, $adError")
        val adCallback = callbackRef.element as AdLoadCallback2?
        adCallback?.onLoadFailed(owner, IKAdError(adError), adUnitId)
        callbackRef.element = null
    }

    override fun onAdLoaded(ad: AdManagerInterstitialAd) {
        super.onAdLoaded(ad)
        owner.logMessage("loadCoreAd onAdLoaded")
        // The raw AdManagerInterstitialAd is wrapped by the loader together with the network code
        // and unit.
        adRef.element = owner.buildLoadedAd(network, ad, unit)
        val adCallback = callbackRef.element as AdLoadCallback2?
        adCallback?.onLoadSucceeded(owner, scope, adRef.element as IKSdkBaseLoadedAd?, adUnitId)
        // Clearing the ref after reporting means a second result on this same ref reaches no
        // listener.
        callbackRef.element = null
    }
}
