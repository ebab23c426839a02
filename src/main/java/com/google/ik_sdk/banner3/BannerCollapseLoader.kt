/*
 * Loads a collapsible banner by trying remote ad units one at a time until one network reports a
 * load. The premium check and a missing application context end the call early and report to the
 * caller's listener. After that, every failure goes through BackupFallbackAdCallback. The shared
 * AdCollapseController singleton supplies the ad views and the per-network load calls.
 */
package com.google.ik_sdk.banner3

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

suspend fun loadBannerCollapse(
    listener: AdShowListener3?,
    widget: IKWidgetAdViewCore,
    config: IKSdkProdWidgetDetailDto,
    tag: String
) {
    // a false result stops loading and reports the user as premium
    if (!PremiumChecker.isPremium()) {
        listener?.onAdShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        AdLogger.log("IKBannerCollapseC", ShowAdsCollapseFailLog)
        return
    }

    val appContext = GPSCamApplicationClass.instance?.applicationContext
    val weakContext = WeakReference(appContext)
    val resolvedContext = weakContext.get()
    // A null application instance or context leads here, and this failure goes to the caller's
    // listener rather than the backup callback.
    val activityContext = resolvedContext ?: run {
        listener?.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        AdLogger.log("IKBannerCollapseC", ShowAdsCollapseFailLog2)
        return
    }

    AdLogger.log("IKBannerCollapseC", ShowAdsCollapseEnableLog(config))

    val adController = AdCollapseController.instance
    val eventTracker = ListenerEventTracker(listener)
    val backupController = BackupFallbackAdCallback(
        listener = listener,
        tag = tag,
        config = config,
        widget = widget,
        delegate = eventTracker
    )
    val bannerConfig = adController.fetchAdData()
    // A null config or adapter list gives null, which the check below treats as empty; adapters
    // for any other network are dropped.
    val remoteAdapters = bannerConfig?.adapters?.let { adapters ->
        adapters.filter { adapter ->
            listOf(
                AdNetwork.AD_MANAGER.value,
                AdNetwork.AD_MOB.value
            ).contains(adapter.adNetwork)
        }
    }

    val remoteSources = remoteAdapters
    if (remoteSources.isNullOrEmpty()) {
        backupController.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        AdLogger.log("IKBannerCollapseC", AdsCollapseFailLogA)
        return
    }

    // Candidates are built on Dispatchers.Default, and the function then resumes in the caller's
    // context.
    val collectedAds = withContext(Dispatchers.Default) {
        Logger2(remoteSources).collect()
    }

    if (collectedAds.isEmpty()) {
        backupController.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        AdLogger.log("IKBannerCollapseC", AdsCollapseFailLogB)
        return
    }

    var isAdLoaded = false
    for (adWrapper in collectedAds) {
        val network = adWrapper.first
        val adUnit = adWrapper.third
        // Each attempt gets a fresh wrapper that forwards clicks and shown events but swallows
        // show failures, so one failed network does not end the loop.
        val listenerWrapper = DelegatingAdListener(backupController)
        AdLogger.log("IKBannerCollapseC", FillAdCoroutine)

        // AdMob loads into adStateHolder and Ad Manager into adManagerBanner; the returned Boolean
        // decides whether to stop.
        val loadSuccess = when (network) {
            AdNetwork.AD_MOB.value -> adController.loadAdMob(
                ctx = activityContext,
                ad = adUnit,
                config = config,
                adView = adController.adStateHolder.value,
                adEvent = eventTracker,
                listener = listenerWrapper,
                widget = widget,
                tag = tag
            )
            AdNetwork.AD_MANAGER.value -> adController.loadAdManager(
                ctx = activityContext,
                ad = adUnit,
                config = config,
                adView = adController.adManagerBanner.value,
                adEvent = eventTracker,
                listener = listenerWrapper,
                widget = widget,
                tag = tag
            )
            else -> {
                IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                // Any other network counts as a failed attempt, and the loop moves on.
                AdLogger.log("IKBannerCollapseC", NoDataLogMessage)
                false
            }
        }

        isAdLoaded = loadSuccess
        // The first successful load returns at once, so later candidates are never tried.
        if (isAdLoaded) return
    }

    // This point is reached only after every candidate returned false, so the fallback gets one
    // NO_AD_FROM_SERVER.
    if (!isAdLoaded) {
        backupController.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        AdLogger.log("IKBannerCollapseC", AdsCollapseFailLogC)
    }
}
