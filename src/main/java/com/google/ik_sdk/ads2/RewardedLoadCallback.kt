/*
 * Receives the outcome of a rewarded ad load and passes it to the listener held in a shared
 * reference, first storing the wrapped loaded ad in a second shared reference on success. Each
 * callback logs and then clears the listener reference, so a later callback through that same
 * reference notifies no one.
 */
package com.google.ik_sdk.ads2

import com.google.ik_sdk.loader.AdLoader2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class RewardedLoadCallback(
    private val loader: AdLoader2,
    private val listenerRef: Ref.ObjectRef<AdLoadCallback2?>,
    private val adUnitId: String,
    private val adRef: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val adFormat: Int,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope
) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        loader.logMessage("loadCoreAd onAdFailedToLoad, $error")
        listenerRef.element?.onLoadFailed(
            loader,
            IKAdError(error),
            adUnitId
        )
        listenerRef.element = null
    }

    override fun onAdLoaded(ad: RewardedAd) {
        super.onAdLoaded(ad)
        loader.logMessage("loadCoreAd onAdLoaded")
        // Stored before notifying, so the listener and any other holder of adRef see the same
        // wrapped ad.
        adRef.element = loader.createLoadedAd(adFormat, ad, adUnit)
        listenerRef.element?.onLoaded(
            loader,
            scope,
            adRef.element,
            adUnitId
        )
        listenerRef.element = null
    }
}
