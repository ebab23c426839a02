/*
 * Receives AdMob's rewarded-ad load outcome and forwards it to the callback held in callbackRef.
 * On success it wraps the RewardedAd with createLoadedAd, stores it in adRef for the caller to
 * read and reports onLoaded. On failure it reports onLoadFailed with an IKAdError. In both cases
 * the callback reference is cleared afterwards.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import com.google.ik_sdk.loader.AdLoadCallback2

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

internal class RewardedLoadCallback(
    private val loader: AdMobRewardedAd,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback2?>,
    private val adUnitId: String,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val adType: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        loader.logMessage("loadCoreAd onAdFailedToLoad, $p0")
        callbackRef.element?.onLoadFailed(loader, IKAdError(p0), adUnitId)
        // With the reference cleared, any later event finds null and reports nothing, so the
        // callback is notified at most once.
        callbackRef.element = null
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        loader.logMessage("loadCoreAd onAdLoaded")
        // adRef is written before the callback runs, so the shared reference already holds the ad
        // when onLoaded is invoked.
        adRef.element = loader.createLoadedAd(adType, ad, adUnit)
        callbackRef.element?.onLoaded(loader, scope, adRef.element, adUnitId)
        callbackRef.element = null
    }
}
