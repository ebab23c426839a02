package com.google.ik_sdk.nativead

import android.content.Context
import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.ik_sdk.ads2.AdManagerNativeLoader
import com.google.ik_sdk.admob.AdMobAdapter2
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.JobUtils
import com.google.ik_sdk.ads3.AdRegistry
import com.google.ik_sdk.util.AdapterDtoUtils
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.util.SdkLogger
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Native full-screen ad controller.
 *
 * Owns:
 *  - Holding the lazy AdMob and Ad Manager loader instances
 *  - Collecting loaded ads from the AdMob, Ad Manager and MAX sources (loadAllNetworks)
 *  - Decision logic: loadAdForNetworkSource / requestFullScreenAd
 *  - invokeNativeAd: walk the adapter list of an ad unit until one shows
 */
object AdRouter : JobUtils() {

    internal val adMobSource     by lazy { AdMobAdapter2() }
    internal val adManagerSource by lazy { AdManagerNativeLoader() }

    override suspend fun loadDefaultConfig() = withContext(Dispatchers.Default) { AdRegistry.defaultConfig() }

    override fun mediationLoader(): AdLoader2? = null
    override fun adManagerLoader(): AdLoader2 = adManagerSource
    override fun backupLoader(): AdLoader2? = null
    override fun customLoader(): AdLoader2? = null
    override fun adMobLoader(): AdLoader2 = adMobSource

    // ── Group fetch all 3 network sources ─────────────────────────────────

    suspend fun loadAllNetworks(): ArrayList<IKSdkBaseLoadedAd> {
        val acc = ArrayList<IKSdkBaseLoadedAd>()
        // Sources are collected in fixed order (AdMob, Ad Manager, MAX), each with key 8.
        fetchLoadedAds(false, acc, AdNetwork.AD_MOB,     8)
        fetchLoadedAds(false, acc, AdNetwork.AD_MANAGER, 8)
        fetchLoadedAds(false, acc, AdNetwork.AD_MAX,     8)
        return acc
    }

    /**
     * Look up the enabled adapter of [network] for [adUnitId] and load the ad through [show].
     * Returns the result the load callback completes with, or false when nothing can be loaded.
     */
    suspend fun loadAdForNetworkSource(
        show: AbstractNativeAdShower?,
        adUnitId: String,
        container: IKWidgetAdViewCore,
        shimmerContainer: IkmWidgetAdLayout,
        network: AdNetwork,
        adsAnalytic: AdEventTracker,
        showCallbackWrapper: ShowCallbackWrapper?,
    ): Boolean {
        val job = CompletableDeferred<Boolean>()
        SdkLogger.log("IKNativeController_") { "showAd start" }
        // A null shower is tracked with "unknown" as the third argument and reported to
        // showCallbackWrapper.
        val nativeShow = show ?: run {
            val error = IKAdError(IKSdkErrorCode.AD_NETWORK_NULL.code, IKSdkErrorCode.AD_NETWORK_NULL.message)
            adsAnalytic.trackShowFail(network.value, adUnitId, "unknown", error)
            showCallbackWrapper?.onAdShowFail(error)
            SdkLogger.log("IKNativeController_") { "showAd fail: $error" }
            return false
        }
        val sdkCfg     = getAdapters(adUnitId)
        val adapterDto = sdkCfg?.firstOrNull { it.adNetwork == network.value }

        // A missing or disabled adapter reports NO_DATA_TO_LOAD_AD. A null wrapper just gets false
        // back.
        if (adapterDto == null || adapterDto.enable.not()) {
            showCallbackWrapper?.onAdShowFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            SdkLogger.log("IKNativeController_") { "showAd fail: adapter not enabled" }
            return false
        }

        AdapterDtoUtils.prepare(adapterDto)
        val scope  = this.scope
        val adUnit = adapterDto.single
        nativeShow.log("showAd load 1")

        AdLoader2.loadAd(
            nativeShow, scope, adUnitId, null, adUnit,
            NativeShowListener(
                nativeShow, scope, adsAnalytic, "", adUnitId, shimmerContainer, container,
                DeferredShowCallback(job, showCallbackWrapper),
            ),
        )

        // Suspends until the job handed to DeferredShowCallback is completed; that value is the
        // result.
        return job.await()
    }

    /**
     * Retrieve the native full-screen ad config.
     * Tries up to 3 times with a 1-second delay between attempts.
     */
    override suspend fun requestFullScreenAd(): IKSdkBaseDto? {
        // adConfig is only overwritten by non-null reads, so a value already held returns at once.
        // There are at most three reads with two 1-second waits in between.
        AdConfigRepository.getInstance()?.getProdOpen()?.let { adConfig = it }
        if (adConfig != null) return adConfig
        delay(1000L)
        AdConfigRepository.getInstance()?.getProdOpen()?.let { adConfig = it }
        if (adConfig != null) return adConfig
        delay(1000L)
        AdConfigRepository.getInstance()?.getProdOpen()?.let { adConfig = it }
        return adConfig
    }

    /**
     * Show a native ad for [adUnitId], trying the adapters of the ad unit in order.
     * Reports [error] to [wrapper] when ads can't be shown or no config is available.
     */
    suspend fun invokeNativeAd(
        adUnitId: String,
        container: IKWidgetAdViewCore,
        shimmerContainer: IkmWidgetAdLayout,
        adsAnalytic: NativeAdEventTracker,
        wrapper: NativeAdShowCallback?,
        error: IKAdError,
    ) {
        // Every early exit reports the same caller-supplied error.
        if (!PremiumChecker.canShowAd()) {
            wrapper?.onAdShowFail(error)
            return
        }
        val context: Context? = WeakReference(GPSCamApplicationClass.getInstance()?.applicationContext).get()
        if (context == null) {
            wrapper?.onAdShowFail(error)
            return
        }
        val config = requestFullScreenAd()
        // Both the full-screen config and this ad unit's adapter list must be non-empty to try any
        // network.
        if (config?.adapters.isNullOrEmpty()) {
            wrapper?.onAdShowFail(error)
            return
        }
        val sdkCfg = getAdapters(adUnitId)
        if (sdkCfg.isNullOrEmpty()) {
            wrapper?.onAdShowFail(error)
            return
        }
        // The walk follows the order of getAdapters, so earlier adapters win.
        val iterator = sdkCfg.iterator()
        withContext(Dispatchers.Default) {
            // Stop at the first adapter whose network loads the ad
            while (iterator.hasNext()) {
                val adapter = iterator.next()
                // Adapters whose adNetwork string matches no AdNetwork value are skipped.
                val network = AdNetwork.values().firstOrNull { it.value == adapter.adNetwork } ?: continue
                val shower = when (network) {
                    AdNetwork.AD_MOB     -> adMobLoader()
                    AdNetwork.AD_MANAGER -> adManagerLoader()
                    else                 -> null
                } as? AbstractNativeAdShower
                // A true result ends the walk and false moves to the next adapter. Networks other
                // than AD_MOB and AD_MANAGER give a null shower, so they report a show failure and
                // return false.
                if (loadAdForNetworkSource(shower, adUnitId, container, shimmerContainer, network, adsAnalytic, ShowCallbackWrapper(wrapper))) break
            }
        }
    }

    // ── Multi-network focused fetch ───────────────────────────────────────
    // Adds the loaded ads of one network to [acc] until the first entry without a loaded ad.
    private suspend fun fetchLoadedAds(
        hasLoaded: Boolean,
        acc: ArrayList<IKSdkBaseLoadedAd>,
        network: AdNetwork,
        key: Int,
    ) {
        val results = when (network) {
            AdNetwork.AD_MOB     -> AdLoader2.getLoadedAds(key, adMobLoader(), hasLoaded)
            AdNetwork.AD_MANAGER -> AdLoader2.getLoadedAds(key, adManagerLoader(), hasLoaded)
            AdNetwork.AD_MAX     -> null
            else                 -> null
        }.orEmpty()

        results.forEach { next ->
            val item = runCatching { next as IKSdkBaseLoadedAd }.getOrNull()
            // This return exits fetchLoadedAds itself, not just the lambda, because forEach is
            // inline. Later entries of this network are skipped, but the next network is still
            // fetched by its own call.
            if (item?.loadedAd == null) return
            acc.add(item)
        }
    }
}
