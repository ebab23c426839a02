/*
 * Loads first ads from several adapters in parallel and reports one combined result to the
 * caller's listener. Each adapter gets its own async task, which suspends until its
 * FirstAdLoadCallback resumes it, and all the callbacks share two atomic counters. After every
 * task has finished, only the success count decides the outcome: any success is reported as
 * loaded, and otherwise a no-ad error is sent. The loading flag is cleared before the listener
 * hears either result.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun CoroutineScope.loadFirstAdsCoroutine2(
    adapters: List<IKAdapterDto>,
    listener: AdLoadListener,
) {
    // These counters are shared by every task's callback and are atomic because callbacks for
    // different adapters may arrive concurrently.
    val successCount = AtomicInteger(0)
    val failCount = AtomicInteger(0)
    val tasks =
        adapters.map { adapterDto ->
            async {
                DigitalCompassHelper.log("loadFirstAds", LoadFirstAdInnerProcessLog(adapterDto))
                val adNetwork = adapterDto.adNetwork
                // Suspends this task until the adapter's callback, or one of the branches below,
                // resumes it. The adapters receive the function's outer scope, not this async
                // child.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val subListener =
                        FirstAdLoadCallback(
                            successCount = successCount,
                            continuation = continuation,
                            adapterDto = adapterDto,
                            failCount = failCount,
                        )
                    // The adapter resumes the continuation through the callback once it loads or fails.
                    when (adNetwork) {
                        AdNetwork.AD_MOB.value ->
                            DigitalCompassHelper.admobAdapter()
                                .loadAd(
                                    scope = this@loadFirstAdsCoroutine2,
                                    adapterDto = adapterDto,
                                    listener = subListener,
                                )

                        AdNetwork.AD_MANAGER.value ->
                            DigitalCompassHelper.adManagerAdapter()
                                .loadAd(
                                    scope = this@loadFirstAdsCoroutine2,
                                    adapterDto = adapterDto,
                                    listener = subListener,
                                )

                        AdNetwork.AD_IK.value -> {
                            val ikAdapter = DigitalCompassHelper.ikAdapter.value
                            // If the IK or MAX adapter holder is empty, or the network is not
                            // recognised, the task resumes at once without touching either
                            // counter, so it counts as neither a success nor a failure.
                            if (ikAdapter == null) {
                                continuation.resume(Unit)
                            } else {
                                ikAdapter.loadAd(
                                    scope = this@loadFirstAdsCoroutine2,
                                    adapterDto = adapterDto,
                                    listener = subListener,
                                )
                            }
                        }

                        AdNetwork.AD_MAX.value -> {
                            val maxAdapter = DigitalCompassHelper.maxAdapter.value
                            if (maxAdapter == null) {
                                continuation.resume(Unit)
                            } else {
                                maxAdapter.loadAd(
                                    scope = this@loadFirstAdsCoroutine2,
                                    adapterDto = adapterDto,
                                    listener = subListener,
                                )
                            }
                        }

                        else -> continuation.resume(Unit)
                    }
                }
            }
        }
    // Waits for every adapter, so the result is decided only after the slowest one answers. A task
    // that is never resumed holds this up indefinitely, and a failed task makes awaitAll throw.
    tasks.awaitAll()

    // Example: with three adapters where AdMob fails, MAX loads and an unknown network is skipped,
    // successCount is 1 and onAdLoaded fires. An empty adapter list leaves the count at 0 and
    // reports NO_AD_FROM_SERVER.
    if (successCount.get() > 0) {
        DigitalCompassHelper.setLoading(newLoading = false)
        listener.onAdLoaded()
        DigitalCompassHelper.log("loadFirstAds", LoadFirstAdInnerLoadedLog)
    } else {
        DigitalCompassHelper.setLoading(newLoading = false)
        listener.onAdLoadFail(error = IKAdError(code = IKSdkErrorCode.NO_AD_FROM_SERVER))
        DigitalCompassHelper.log("loadFirstAds", LoadFirstAdInnerLoadFailLog)
    }
}
