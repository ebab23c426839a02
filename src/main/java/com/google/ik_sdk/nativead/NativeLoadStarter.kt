/*
 * Runs one native ad preload for a placement through NativeAdController2. It checks in turn that
 * ads may be shown, that an application context exists and that config adapters exist, and it
 * fails the listener with a matching error code at the first check that fails. It then starts a
 * loader for each AdMob, Max or Ad Manager adapter on the IO dispatcher and waits for all of them
 * on a latch. It reports success, or else launches a fallback load by the controller's adId.
 */
package com.google.ik_sdk.nativead

import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NativeLoadStarter(
    private val listener: AdLoadListener,
    private val placementId: String
) {

    suspend operator fun invoke() {

        if (!PremiumChecker.canShowAds()) {
            AdLogger.log("IKNativeController_", LoadAdTask)

            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))

            return
        }

        // The weak reference is read straight away, so context is simply the application context
        // or null, and the local variable holds it strongly for the rest of the call.
        val context = WeakReference(
            GPSCamApplicationClass.getInstance()?.applicationContext
        ).get()

        if (context == null) {
            AdLogger.log("IKNativeController_", PreloadContextFailMessage)

            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))

            return
        }

        // This runs before the adapter check, so it happens even when the load then fails for lack
        // of config data.
        NativeAdController2.requestFullScreenAd()

        if (NativeAdController2.configDto?.adapters.isNullOrEmpty()) {
            AdLogger.log("IKNativeController_", PreloadNoDataFailMessage)

            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))

            return
        }

        // Because withContext waits for its child coroutines, invoke does not return until the
        // fallback launch below has also finished.
        withContext(Dispatchers.IO) {

            val cacheQueues = NativeAdController2.getAdapterDtos(placementId)

            if (cacheQueues.isNullOrEmpty()) {
                AdLogger.log("IKNativeController_", PreloadNoDataFailMessage2)
                listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))

                // This exits only the withContext block, but nothing follows that block, so invoke
                // ends here too.
                return@withContext

            }

            // One count per adapter; each loader's listener counts down when it finishes
            val latch = CountDownLatch(cacheQueues.size)

            val isSuccess = AtomicBoolean(false)

            // Adapters on any other network release their count at once. For example, four
            // adapters with one unknown network leave three counts for the LatchLoadListener2
            // instances to release.
            for (queue in cacheQueues) {
                if ((queue.adNetwork == AdNetwork.AD_MOB.value) ||
                    (queue.adNetwork == AdNetwork.AD_MAX.value) ||
                    (queue.adNetwork == AdNetwork.AD_MANAGER.value)
                ) {
                    when (queue.adNetwork) {
                        AdNetwork.AD_MOB.value -> NativeAdController2
                            .adMobLoader()
                            .load(
                                this,
                                context,
                                queue,
                                LatchLoadListener2(isSuccess, latch)
                            )

                        AdNetwork.AD_MAX.value -> NativeAdController2
                            .maxLoader()
                            .load(
                                this,
                                context,
                                queue,
                                LatchLoadListener2(isSuccess, latch)
                            )

                        AdNetwork.AD_MANAGER.value -> NativeAdController2
                            .adManagerLoader()
                            .load(
                                this,
                                context,
                                queue,
                                LatchLoadListener2(isSuccess, latch)
                            )
                    }
                } else {
                    latch.countDown()
                }
            }

            // Blocks an IO thread until every count is released, so a loader whose listener never
            // fires keeps this call waiting.
            latch.await()

            if (isSuccess.get()) {
                listener.onAdLoaded()
            } else {
                // No adapter succeeded: fall back to loading by the controller's ad id
                launch {
                    NativeAdController2.loadAd(
                        NativeAdController2.adId,
                        LoadAdWithIdContinuation(listener)
                    )
                }
            }
        }
    }

}
