/*
 * Handles the AdMob interstitial load result and reports it at most once to the listener held in a
 * shared Ref.ObjectRef. On success it asks NetworkProvider.createLoadedAd for the loaded-ad
 * wrapper, stores it in the shared loadedAd ref and passes it to onLoaded. On failure it wraps the
 * error in IKAdError for onLoadFailed. Each path then sets the listener ref to null, so any later
 * result is dropped.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class InterstitialLoadCallback(
    @JvmField val adMobInterstitialLoader: NetworkProvider,
    @JvmField val callback: Ref.ObjectRef<Any?>,
    @JvmField val adUnitId: String,
    @JvmField val loadedAd: Ref.ObjectRef<Any?>,
    @JvmField val requestId: Int,
    @JvmField val adUnit: IKAdUnitDto,
    @JvmField val coroutineScope: CoroutineScope
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        super.onAdLoaded(ad)
        this.adMobInterstitialLoader.logMessage("loadCoreAd onAdLoaded")
        // Stored before the listener check, so the code holding loadedAd sees the ad even when no
        // listener is set.
        this.loadedAd.element = this.adMobInterstitialLoader.createLoadedAd(this.requestId, ad, this.adUnit)
        // The ref is typed Any?, so its content is cast to AdLoadCallback2 before use; a null ref
        // means the result is only logged.
        val it = this.callback.element as AdLoadCallback2?
        if (it != null) {
            it.onLoaded(this.adMobInterstitialLoader, this.coroutineScope, this.loadedAd.element as IKSdkBaseLoadedAd?, this.adUnitId)
        }
        // Clearing the ref after notifying makes this the one success report for the request.
        this.callback.element = null
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        NetworkProvider.logDebug(this.adMobInterstitialLoader, "loadCoreAd onAdFailedToLoad, $adError")
        val it = this.callback.element as AdLoadCallback2?
        if (it != null) {
            it.onLoadFailed(this.adMobInterstitialLoader, IKAdError(adError), this.adUnitId)
        }
        // After a failure the shared ref is emptied too, so a success or failure arriving later
        // reaches no one.
        this.callback.element = null
    }
}
