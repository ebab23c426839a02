package com.google.ik_sdk.admob

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.loader.NoFillLoader
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The AdMob interstitial loader: loads through [InterstitialAdLoadAction], shown by [InterstitialShowAction]. */
open class NetworkProvider : NoFillLoader(AdNetwork.AD_MOB, "inter") {

    /** Requests an interstitial of [unit]; [InterstitialLoadCallback] caches it and reports to [callback] once. */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        unit: IKAdUnitDto,
        screen: String,
        keyRemoteConfig: String,
        loadPosition: Int,
        size: IKSdkViewSize?,
        forceLoad: Boolean,
        callback: AdLoadCallback
    ) {
        // An empty unit gets the network's own no-fill answer.
        val unitId = unit.adUnitId.orEmpty().trim()
        val loaderCallback = Ref.ObjectRef<Any?>()
        loaderCallback.element = AdLoadCallback2(adNetwork, unit, callback)
        val loadCallback = InterstitialLoadCallback(this, loaderCallback, unitId, Ref.ObjectRef(), loadPosition, unit, scope)
        @Suppress("UNCHECKED_CAST")
        scope.launch(Dispatchers.Main, block = InterstitialAdLoadAction(context.applicationContext, unitId,
            AdRequest.Builder().build(), loadCallback, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Takes the interstitial to show out of the cache ([loadAd]); [adType] doesn't narrow it. */
    fun load(adType: Int) = loadAd(adType)

    /** Reports the shown [ad]'s revenue on [screen] to the SDK's tracker and Adjust. */
    fun createPaidEventListener(ad: InterstitialAd, screen: String): OnPaidEventListener = OnPaidEventListener { adValue ->
        val revenue = AdjustAdRevenue("admob_sdk")
        revenue.setRevenue(adValue.valueMicros / 1000000.0, adValue.currencyCode)
        AdEventTracker.trackPaidImpression(adValue.valueMicros / 1000000.0, adNetwork, adValue.currencyCode,
            null, ad.adUnitId, "inter", "", screen)
        Adjust.trackAdRevenue(revenue)
    }

    companion object {
        /** Logs [message] under [loader]'s tag. */
        fun logDebug(loader: NetworkProvider, message: String) = loader.logMessage(message)
    }
}
