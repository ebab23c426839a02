/*
 * Preloads banner ads for one screen id and reports a single result to the given listener. A chain
 * of checks runs first: PremiumChecker, the application context, the SDK config, the screen's
 * production widget and its adapter list. Each failed check logs, reports its own IKSdkErrorCode
 * and returns. If all checks pass, a load starts on every adapter whose network is AdMob, Ad
 * Manager, MAX or FairBid. A CountDownLatch and an AtomicBoolean shared through
 * AdapterLoadListener collect the outcomes. The listener gets onAdLoaded if any adapter succeeded,
 * and otherwise ReportNoAdJob runs.
 */
package com.google.ik_sdk.banner3

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.s.AdLoadListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PreloadBannerJob(
    private val listener: AdLoadListener,
    private val screenId: String,
) {
    suspend fun run() {
        if (!PremiumChecker.isPremium()) {
            AdLogger.log("BannerInlineController_", PreloadFailMessage2)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return
        }

        // The application context is taken from the GPSCamApplicationClass singleton. A null
        // instance or context fails with CONTEXT_NOT_VALID.
        val context = WeakReference(GPSCamApplicationClass.instance?.applicationContext).get()
        if (context == null) {
            AdLogger.log("BannerInlineController_", PreloadFailLog)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
            return
        }

        // The config is loaded before it is checked, so the empty-adapters test sees the current
        // sdkConfig. A null config and an empty adapter list both count as no data.
        AdCoordinator.loadConfig()
        if (AdCoordinator.sdkConfig?.adapters.isNullOrEmpty()) {
            AdLogger.log("BannerInlineController_", PreloadNoDataLog)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // The repository lookup and the blocking latch wait below run on the IO dispatcher.
        withContext(Dispatchers.IO) {
            val prodWidget = AdConfigRepository.instance?.findProdWidgetDetail(screenId)
            if (prodWidget == null) {
                AdLogger.log("BannerInlineController_", PreloadNoScreenIdFailLog)
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
                return@withContext
            }

            // An enable value of null is treated the same as false.
            if (prodWidget.enable != true) {
                AdLogger.log("BannerInlineController_", PreloadDisabledFailLog)
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.DISABLE_PRELOAD))
                return@withContext
            }

            val adnAdapters = AdCoordinator.findAdapters(screenId)
            if (adnAdapters.isNullOrEmpty()) {
                AdLogger.log("BannerInlineController_", PreloadNoListLog)
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
                return@withContext
            }

            // The count equals the number of adapters, and each adapter must count down once
            // before await returns. For example, with three adapters where one has an unlisted
            // network, the count drops to 2 at once and the two loads account for the rest.
            val latch = CountDownLatch(adnAdapters.size)
            // The flag is shared by all adapter listeners, so one success is enough for the whole
            // preload to succeed.
            val success = AtomicBoolean(false)

            for (adapter in adnAdapters) {
                when (adapter.adNetwork) {
                    AdNetwork.AD_MOB.value,
                    AdNetwork.AD_MANAGER.value,
                    AdNetwork.AD_MAX.value,
                    AdNetwork.AD_FAIR_BID.value -> {
                        // The outer branch already limits the network to these four values, so
                        // this inner lookup only picks the matching loader from AdCoordinator.
                        val loader = when (adapter.adNetwork) {
                            AdNetwork.AD_MOB.value -> AdCoordinator.adMobLoader()
                            AdNetwork.AD_MANAGER.value -> AdCoordinator.adManagerLoader()
                            AdNetwork.AD_MAX.value -> AdCoordinator.maxLoader()
                            AdNetwork.AD_FAIR_BID.value -> AdCoordinator.fairBidLoader()
                            else -> null
                        }
                        // The withContext scope is passed as the coroutine scope the loader works
                        // in.
                        loader?.loadAd(
                            this,
                            context,
                            adapter,
                            AdapterLoadListener(success, latch),
                        )
                    }

                    else -> {
                        // An unsupported network is skipped but still counted down, so it does not
                        // hold up the wait.
                        latch.countDown()
                    }
                }
            }

            // Blocks the IO thread until every adapter has counted down.
            latch.await()
            if (success.get()) {
                listener.onAdLoaded()
            } else {
                // The no-ad report runs as a child of the withContext scope. Because of this, run
                // returns only after that child finishes.
                launch { ReportNoAdJob(listener).run() }
            }
        }
    }
}
