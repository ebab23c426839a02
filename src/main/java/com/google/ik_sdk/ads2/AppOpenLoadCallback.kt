/*
 * Receives the result of an app-open ad load and passes it to an AdLoadCallback2 held in a shared
 * reference. Both outcomes log through the owning AdapterImpl and then report to that callback. On
 * success, the built ad is also stored in adRef.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class AppOpenLoadCallback(
    private val owner: AdapterImpl,
    private val callbackRef: Ref.ObjectRef<Any?>,
    private val adUnitId: String,
    private val adRef: Ref.ObjectRef<Any?>,
    private val network: Int,
    private val unit: IKAdUnitDto,
    private val scope: CoroutineScope,
) : AppOpenAd.AppOpenAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        AdapterImpl.logFailure(owner, "loadCoreAd onAdFailedToLoad, $adError")
        // The callback is read from callbackRef each time, so whoever holds the same ref decides
        // who is notified. A null element skips the notification but still clears the ref.
        val adCallback = callbackRef.element as AdLoadCallback2?
        adCallback?.onLoadFailed(owner, IKAdError(adError), adUnitId)
        callbackRef.element = null
    }

    override fun onAdLoaded(ad: AppOpenAd) {
        super.onAdLoaded(ad)
        owner.logMessage("loadCoreAd onAdLoaded")
        // The built ad is stored in adRef before it is passed on, so holders of adRef can reach it
        // even when no callback is set.
        adRef.element = owner.buildLoadedAd(network, ad, unit)
        val adCallback = callbackRef.element as AdLoadCallback2?
        adCallback?.onLoadSucceeded(owner, scope, adRef.element as IKSdkBaseLoadedAd?, adUnitId)
        callbackRef.element = null
    }
}
