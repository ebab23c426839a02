/*
 * Loads banner ads for the MAX network, shows a loaded MaxAdView inside a widget, and reports the
 * revenue it earns. The public loadAd calls the base loader at once if AppLovinHelper is
 * initialized; otherwise it calls it 2 or 3 seconds later. The suspend loadAd runs FillAdCoroutine
 * on Dispatchers.Default. The inline showAd runs on Main and picks the highest-priority cached ad.
 * The ad-object showAd then attaches revenue and event listeners, puts the view in the widget and
 * fires the shown and impression callbacks. Every paid event goes to both Adjust and
 * RevenueTracker.
 */
package com.google.ik_sdk.ads7

import android.content.Context
import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.ads.MaxAdView
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.banner3.BannerAdLoader
import com.google.ik_sdk.banner3.BannerInlineShowCallback
import com.google.ik_sdk.banner3.BannerTrackingListener
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.tracking.RevenueTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppLovinAdapter : BannerAdLoader(AdNetwork.AD_MAX) {
    override fun loadAd(coroutineScope: CoroutineScope, adapterDto: IKAdapterDto, adLoadListener: AdLoadListener) {
        // When the SDK is already initialized, the base load runs right away on the caller's
        // thread and no coroutine is started.
        if (AppLovinHelper.initialized) {
            super.loadAd(coroutineScope, adapterDto, adLoadListener)
            return
        }
        // Give the AppLovin SDK time to finish initializing before loading
        CoroutineUtils.launchJob(coroutineScope) {
            delay(2000L)
            // The flag is checked once after 2 seconds; if it is still false, the code waits 1
            // more second and loads anyway, so loading starts within about 3 seconds whether or
            // not init finished (if init ends at 2.5 s, the load starts at 3 s).
            if (AppLovinHelper.initialized) {
                super.loadAd(coroutineScope, adapterDto, adLoadListener)
            } else {
                delay(1000L)
                super.loadAd(coroutineScope, adapterDto, adLoadListener)
            }
        }
    }

    /**
     * Each call builds a new listener bound to its screen, so the revenue is tagged with the
     * screen the ad was shown on.
     */
    fun createRevenueListener(screen: String): MaxAdRevenueListener =
        MaxAdRevenueListener { onAdRevenue(screen, it) }

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: BannerTrackingListener,
        showAdListener: BannerInlineShowCallback
    ) {
        // The whole cached-ad show is handed to ShowCachedAdCoroutine2 on the main thread, with an
        // empty script name.
        CoroutineUtils.launchOnDispatcher(coroutineScope, Dispatchers.Main, ShowCachedAdCoroutine2(this, adsListener, "", screen, adView, showAdListener))
    }

    override fun showAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventTracker,
        showAdListener: AdShowListener3
    ) {
        CoroutineUtils.launchOnDispatcher(coroutineScope, Dispatchers.Main) {
            // Only a cached ad whose loaded object is a MaxAdView is shown; when there is no
            // cached ad or the object is of another type, the show listener gets
            // NOT_VALID_ADS_TO_SHOW.
            val adReady = getHighestPriorityAd(8)
            if (adReady != null && (adReady.loadedAd as? MaxAdView) != null) {
                log("showAd cache1")
                showAd(adReady, adsListener, "", screen, adView, showAdListener)
            } else {
                showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            }
        }
    }

    override fun showAd(
        adReady: IKSdkBaseLoadedAd,
        adsListener: AdEventTracker,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener3
    ) {
        (adReady.loadedAd as? MaxAdView)?.setRevenueListener(createRevenueListener(screen))

        log("showAdWithAdObject start show")
        // Replaces any earlier listener on the ad, so its later events report this screen and
        // script name.
        adReady.listener = AdEventCallbacks(adsListener, this, screen, scriptName, adReady)

        log("showAdWithAdObject start show $screen")
        try {
            // The container is prepared and cleared before the ad view is added, so it holds only
            // this ad; if adViewLayout is null, nothing is added but the shown callbacks still
            // fire.
            adView.prepareAdLayout()
            adView.adViewLayout?.removeAllViews()
            adView.adViewLayout?.addView(adReady.loadedAd as View?)
            // The callbacks fire in this order: the show listener, then the tracker's shown event,
            // then the impression event with the ad's showPriority.
            showAdListener.onAdShowed(adReady)
            adsListener.onAdShowed(networkKey(), screen, scriptName, adReady.uuid)
            adsListener.onAdImpression(networkKey(), screen, scriptName, adReady.showPriority, adReady.uuid)
        } catch (error: Throwable) {
            // A failure here goes to both adsListener and showAdListener. A null
            // message becomes an empty string.
            val showError = IKAdError(IKSdkErrorCode.SHOWING_FAIL.code, error.message ?: "")
            adsListener.onAdShowFail(networkKey(), screen, scriptName, showError)
            showAdListener.onAdShowFail(showError)
        }
    }

    /**
     * The revenue goes to Adjust under the source "applovin_max_sdk" and to RevenueTracker as a
     * "banner" format, both in USD; a null network name becomes "unknown" only for RevenueTracker.
     */
    private fun onAdRevenue(screen: String, maxAd: MaxAd) {
        Adjust.trackAdRevenue(AdjustAdRevenue("applovin_max_sdk").apply {
            setRevenue(maxAd.revenue, "USD")
            setAdRevenueNetwork(maxAd.networkName)
            setAdRevenueUnit(maxAd.adUnitId)
            setAdRevenuePlacement(maxAd.placement)
        })
        RevenueTracker.trackPaidImpression(
            maxAd.revenue,
            adNetworkName,
            "USD",
            maxAd.adUnitId,
            maxAd.networkName ?: "unknown",
            "banner",
            "",
            screen
        )
    }

    override suspend fun loadAd(
        coroutineScope: CoroutineScope,
        context: Context,
        adapterDto: IKAdUnitDto,
        script: String,
        positionName: String,
        size: Int,
        maxSize: IKSdkViewSize,
        platform: Boolean,
        loadAdListener: AdLoadCallback
    ) {
        // The load keeps only the application context, and holds it weakly.
        val weakReference = WeakReference(context.applicationContext)
        // This suspends until FillAdCoroutine completes on the Default dispatcher.
        withContext(
            Dispatchers.Default,
            FillAdCoroutine(this@AppLovinAdapter, adapterDto, loadAdListener, platform, weakReference, script, size, coroutineScope)
        )
    }
}
