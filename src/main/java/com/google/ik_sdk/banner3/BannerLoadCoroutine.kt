/*
 * Loads banner ads for one screen after checking premium state, context and config, then starts
 * every supported network's loader and waits for all of them to reply. A CountDownLatch sized to
 * the adapter list is counted down once per adapter, either by a loader callback or straight away
 * for an unsupported network, and an AtomicBoolean records any success. If any load succeeded the
 * listener gets onAdLoaded; otherwise a banner show is launched with showParams and the listener
 * wrapped in LoggingBannerListener.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.listener.AdLoadListener
import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun loadBannerCoroutine(listener: AdLoadListener, screenId: String) {
    // Each early exit reports one IKAdError, logs a fixed message and returns before any loader
    // runs; a false isPremium() ends here with USER_PREMIUM.
    if (PremiumChecker.isPremium().not()) {
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        AdLogger.i("BannerController", PreloadFailPremiumLog.instance)
        return
    }

    // This is null when the application instance or its context is missing, and that case fails
    // with CONTEXT_NOT_VALID.
    val context = WeakReference(GPSCamApplicationClass.instance?.applicationContext).get() ?: run {
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
        AdLogger.i("BannerController", PreloadContextFailLog.instance)
        return
    }

    // This call must come before config is read below, because the adapter check depends on it.
    BannerController.awaitBannerConfig()

    if (BannerController.config?.adapters.isNullOrEmpty()) {
        listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
        AdLogger.i("BannerController", PreloadNoScreenFailLog.instance)
        return
    }

    withContext(Dispatchers.IO) {
        // A null or empty adapter list for the screen ends the block with NO_SCREEN_ID_AD.
        val adapters: List<IKAdapterDto>? = BannerController.loadAdapters(screenId)

        if (adapters.isNullOrEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD))
            AdLogger.i("BannerController", NoAdapterLog.instance)
            return@withContext
        }

        // Holds one count per adapter. For example, with two supported adapters where one loads
        // and one fails, both callbacks count down, the latch reaches zero and ab is true, so
        // onAdLoaded fires.
        val latch = CountDownLatch(adapters.size)
        val ab = AtomicBoolean(false) // Flag to track if any ad is loaded

        adapters.forEach { commonModel ->
            if (
                commonModel.adNetwork == AdNetwork.AD_MOB.value
                || commonModel.adNetwork == AdNetwork.AD_MAX.value
                || commonModel.adNetwork == AdNetwork.AD_FAIR_BID.value
                || commonModel.adNetwork == AdNetwork.AD_IK.value
                || commonModel.adNetwork == AdNetwork.AD_MANAGER.value
            ) {
                val adLoader2 = when (commonModel.adNetwork) {
                    AdNetwork.AD_MOB.value -> BannerController.getMobAds()
                    AdNetwork.AD_MAX.value -> BannerController.getMaxAds()
                    AdNetwork.AD_FAIR_BID.value -> BannerController.getFairBidAds()
                    AdNetwork.AD_MANAGER.value -> BannerController.getManagerAds()
                    AdNetwork.AD_IK.value -> BannerController.getIkAds()
                    else -> null
                }
                AdLogger.i("BannerController", AdapterStartLog.instance)
                // Each callback counts down once, so every adapter has to report exactly once for
                // the count to reach zero.
                adLoader2?.load(this@withContext, context, commonModel, object : AdLoadCallback {
                    override fun onAdLoaded() {
                        ab.set(true) // Successfully loaded
                        latch.countDown()
                    }

                    override fun onAdLoaded(ad: IKSdkBaseLoadedAd?) {
                        ab.set(true) // Successfully loaded
                        latch.countDown()
                    }

                    override fun onAdFailToLoad(error: IKAdError?) {
                        latch.countDown()
                    }
                })
            } else {
                ab.set(false) // This adapter cannot be loaded
                // Counting down at once keeps an unsupported network from holding up the wait.
                latch.countDown()
            }
        }


        // Blocks the IO thread with no timeout until every adapter has counted down.
        latch.await() // Wait for all ads to load

        if (ab.get()) {
            listener.onAdLoaded() // At least one ad loaded successfully
        } else {
            // Runs as a child of the withContext scope, so withContext returns only after this
            // show coroutine finishes.
            launch {
                AdLogger.i("BannerController", LoadStartLog.instance)
                BannerController.showBanner(BannerController.showParams, LoggingBannerListener(listener))
            }
            // No ads loaded successfully
        }
    }
}
