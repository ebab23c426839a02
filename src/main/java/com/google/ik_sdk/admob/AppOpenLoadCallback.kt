/*
 * Receives the AdMob app open load result and passes it once to the AdLoadCallback2 held in a
 * shared Ref.ObjectRef. On success it first builds the loaded-ad wrapper through
 * AdMobAppOpenLoader.buildLoadedAd and stores it in the shared loadedAd ref, so the code that made
 * this callback can read it too. On failure it wraps the LoadAdError in IKAdError. Both paths
 * clear the callback ref afterwards, so only the first result reaches the listener.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AppOpenLoadCallback(
    @JvmField val adMobAppOpenLoader: AdMobAppOpenLoader,
    @JvmField val callback: Ref.ObjectRef<AdLoadCallback2?>,
    @JvmField val adUnitId: String,
    @JvmField val loadedAd: Ref.ObjectRef<Any?>,
    @JvmField val requestId: Int,
    @JvmField val adUnit: IKAdUnitDto,
    @JvmField val coroutineScope: CoroutineScope
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        this.adMobAppOpenLoader.logDebug("loadCoreAd onAdFailedToLoad, $error")
        // The Ref is shared with the code that created this callback; if it already holds null,
        // the failure is only logged.
        val it = this.callback.element as AdLoadCallback2?
        if (it != null) {
            it.onLoadFailed(this.adMobAppOpenLoader, IKAdError(error), this.adUnitId)
        }
        // Clearing the ref means any later result for this request reaches no listener.
        this.callback.element = null
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        this.adMobAppOpenLoader.log("loadCoreAd onAdLoaded")
        // The wrapper is stored before the null check, so it is kept even when no listener is
        // waiting.
        this.loadedAd.element = this.adMobAppOpenLoader.buildLoadedAd(this.requestId, ad, this.adUnit)
        val it = this.callback.element as AdLoadCallback2?
        if (it != null) {
            val baseLoadedAd = this.loadedAd.element as IKSdkBaseLoadedAd?
            it.onLoadSuccess(this.adMobAppOpenLoader, this.coroutineScope, baseLoadedAd, this.adUnitId)
        }
        // Done after notifying, so the listener gets exactly this one success and nothing after
        // it.
        this.callback.element = null
    }
}
