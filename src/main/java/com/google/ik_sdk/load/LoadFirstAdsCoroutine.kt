/*
 * Starts one async child per adapter in the receiver scope, each suspending until its network's
 * loader calls back through a FirstLoadCallback, then waits for all of them and reports one
 * combined result to the listener. The two atomic counters are shared by every callback, which may
 * run concurrently, so they must be thread-safe. Adapters whose network is unknown or whose loader
 * is unavailable resume at once and count as neither success nor failure.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.ads7.InterstitialAdapter
import com.google.ik_sdk.banner.FairBidAdLoader
import com.google.ik_sdk.callback.AdLoadListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Loads the first ad of every adapter in parallel; reports success if at least one ad loaded.
 */
internal suspend fun CoroutineScope.loadFirstAds(
    adapters: List<IKAdapterDto>,
    listener: AdLoadListener
) {

    // Shared across concurrent callbacks; only the success count decides the final outcome here.
    val successCount = AtomicInteger(0)
    val failedCount = AtomicInteger(0)

    val deferreds = adapters.map { adapterDto ->
        async {
            AdManager2.instance.logDebug("loadFirstAds", LoadFirstAdProcessLog(adapterDto = adapterDto))
            val adNetwork = adapterDto.adNetwork

            // Suspends this child until the loader's callback resumes it, or until it is resumed
            // immediately below when no loader can handle the network.
            suspendCancellableCoroutine<Unit> { cont ->
                val cb = FirstLoadCallback(successCount, cont, adapterDto, failedCount)

                when (adNetwork) {
                    AdNetwork.AD_MOB.value -> {
                        val provider: AdLoaderProvider = AdManager2.admobLoader();
                        // Loaders get the outer receiver scope, not this async child's own scope.
                        provider.loadAd(scope = this@loadFirstAds, adapterDto = adapterDto, listener = cb)
                    }
                    AdNetwork.AD_MANAGER.value -> {
                        val provider: AdLoaderProvider = AdManager2.adManagerLoader();
                        provider.loadAd(scope = this@loadFirstAds, adapterDto = adapterDto, listener = cb)
                    }
                    AdNetwork.AD_MAX.value -> {
                        // The cast adapter may be null; then the child resumes at once without
                        // touching either counter.
                        val adapter = (AdManager2.maxAdapter.value) as InterstitialAdapter?
                        if (adapter != null) adapter.loadAd(this@loadFirstAds, adapterDto, cb) else cont.resume(Unit)
                    }
                    AdNetwork.AD_FAIR_BID.value -> {
                        val adapter = (AdManager2.fairBidAdapter.value) as FairBidAdLoader?
                        if (adapter != null) adapter.loadAd(this@loadFirstAds, adapterDto, cb) else cont.resume(Unit)
                    }
                    AdNetwork.AD_IK.value -> {
                        val ikLoader = AdManager2.ikLoader()
                        if (ikLoader != null) {
                            ikLoader.loadAd(this@loadFirstAds, adapterDto, cb)
                        } else {
                            cont.resume(Unit)
                        }
                    }
                    else -> cont.resume(Unit)
                }
            }
        }
    }

    // Waits for every child; an empty adapter list finishes at once and falls through to the
    // failure branch.
    deferreds.awaitAll()

    val manager = AdManager2.instance
    // Example: with three adapters where one loads and two fail, successCount is 1, so onAdLoaded
    // fires; loading is cleared before the listener runs in both branches.
    if (successCount.get() > 0) {
        manager.setLoading(false)
        listener.onAdLoaded()
        manager.logDebug("loadFirstAds", LoadedLogMessageInner)
    } else {
        manager.setLoading(false)
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        manager.logDebug("loadFirstAds", FirstAdsFailedDoneLog)
    }
}
