/*
 * Loads AppLovin MAX app-open ads and reports their revenue to Adjust and the event tracker.
 * loadAd waits for the AppLovin SDK and then hands off to the base open-ad class. loadCoreAd
 * checks the unit and returns early when a cached ad is ready. Otherwise it starts a MaxAppOpenAd
 * whose listener reports a single load result through AdLoadCallback2. Hide and display-failure
 * events go to the loaded ad's listener, or to the adapter's own when it has none.
 */
package com.google.ik_sdk.ads7

import android.content.Context
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ik_sdk.runtime.AdEventListener
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.runtime.AdLoadListener
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.consent.BaseOpenAd
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class AppOpenMaxAdapter : BaseOpenAd(AdNetwork.AD_MAX) {

    /**
     * Fallback target for hide and display-failure events when the loaded ad carries no listener.
     */
    private var listener: AdEventListener? = null

    override fun loadAd(
        coroutineScope: CoroutineScope,
        adapterDto: IKAdapterDto,
        callback: AdLoadListener
    ) {
        // If the SDK is not ready, this waits 2 s and checks again, then waits 1 s more and loads
        // anyway, so loading starts within 3 s either way.
        if (AppLovinHelper.initialized) {
            super.loadAd(coroutineScope, adapterDto, callback)
        } else {
            // Give the AppLovin SDK time to initialize before loading
            CoroutineUtils.launchJob(coroutineScope) {
                delay(2000L)
                if (AppLovinHelper.initialized) {
                    super.loadAd(coroutineScope, adapterDto, callback)
                } else {
                    delay(1000L)
                    super.loadAd(coroutineScope, adapterDto, callback)
                }
            }
        }
    }

    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        screen: String,
        layout: String,
        priority: Int,
        collapsiblePos: IKSdkViewSize?,
        anchorViewPos: Boolean,
        callback: AdLoadCallback
    ) {
        log("loadCoreAd pre start")
        // The id is trimmed, so an id of only spaces counts as blank and is rejected with
        // UNIT_AD_NOT_VALID.
        val unit = adUnit.adUnitId?.trim()
        if (unit.isNullOrBlank()) {
            callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID))
            log("loadCoreAd unit empty")
            return
        }
        // true when a cached ad is already ready to be shown
        if (isCacheReady(adUnit.adPriority ?: 0, adUnit.cacheSize ?: 0, 4)) {
            // Reported through onLoadFailed with READY_CURRENT_AD, so no new MaxAppOpenAd is
            // created while one is ready.
            callback.onLoadFailed(adNetwork, IKAdError(IKSdkErrorCode.READY_CURRENT_AD))
            log("loadCoreAd an ad ready")
            return
        }
        log("loadCoreAd start")

        // Nullable, so whichever load result comes first, success or failure, uses it up, and any
        // later result finds null and reports nothing.
        var callback2: AdLoadCallback2? = AdLoadCallback2(adNetwork, adUnit, callback)
        // Set on a successful load. The hide and display-failure handlers prefer its listener over
        // the adapter's.
        var loadedAd: IKSdkBaseLoadedAd? = null

        val appOpenAd = MaxAppOpenAd(unit, context)
        appOpenAd.setListener(object : MaxAdListener {

            override fun onAdLoaded(p0: MaxAd) {
                log("loadCoreAd onAdLoaded")
                loadedAd = buildLoadedAd(priority, appOpenAd, adUnit)
                callback2?.onLoaded(this@AppOpenMaxAdapter, scope, loadedAd, screen)
                // Cleared so that a late success or failure cannot be reported a second time.
                callback2 = null
                appOpenAd.setListener(null)
            }

            override fun onAdDisplayed(p0: MaxAd) = Unit
            override fun onAdClicked(p0: MaxAd) = Unit
            override fun onAdHidden(p0: MaxAd) {
                (loadedAd?.listener ?: listener)?.onAdClosed(adNetwork)
                // After this, a repeated hide no longer reaches the loaded ad's listener and falls
                // back to the adapter's listener.
                loadedAd?.listener = null
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                log("loadCoreAd onAdFailedToLoad, $adUnitId")
                callback2?.onLoadFailed(this@AppOpenMaxAdapter, IKAdError(error), screen)
                callback2 = null
                appOpenAd.setListener(null)
            }

            override fun onAdDisplayFailed(p0: MaxAd, error: MaxError) {
                (loadedAd?.listener ?: listener)?.onAdFailed(adNetwork, IKAdError(error))
            }
        })
        appOpenAd.loadAd()
        // Runs as soon as loadAd() returns, which may be before onAdLoaded or onAdLoadFailed. It
        // is skipped if a result has already cleared callback2.
        callback2?.onLoadCompleted(this, screen)
    }

    /**
     * Each paid impression is sent twice. Adjust gets a USD revenue event with the mediated
     * network, unit and placement. AdEventTracker gets the format "open", an empty string and the
     * screen, and a missing network name is sent as "unknown".
     */
    fun createRevenueListener(screen: String): MaxAdRevenueListener = MaxAdRevenueListener { ad ->
        val revenue = AdjustAdRevenue("applovin_max_sdk")
        revenue.setRevenue(ad.revenue, "USD")
        revenue.setAdRevenueNetwork(ad.networkName)
        revenue.setAdRevenueUnit(ad.adUnitId)
        revenue.setAdRevenuePlacement(ad.placement)
        Adjust.trackAdRevenue(revenue)
        AdEventTracker.trackPaidImpression(
            ad.revenue,
            adNetwork,
            "USD",
            ad.adUnitId,
            ad.networkName ?: "unknown",
            "open",
            "",
            screen
        )
    }

}
