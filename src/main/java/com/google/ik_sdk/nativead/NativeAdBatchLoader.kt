/*
 * Loads native ads for one placement by starting a loader for each AdMob and Ad Manager adapter,
 * then waiting until every adapter's latch count is released. If a load succeeded, the listener
 * gets onAdLoaded. Otherwise a fallback load by NativeAdController.adId is launched, with a
 * NativeLoadCallbackForwarder wrapping the listener. load is an extension on CoroutineScope
 * because the adapter loaders and the fallback launch both run in that scope.
 */
package com.google.ik_sdk.nativead

import android.content.Context
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NativeAdBatchLoader(
    private val placementId: String,
    private val listener: AdLoadListener,
    private val context: Context
) {
    suspend fun CoroutineScope.load() {
        val cacheQueues = NativeAdController.getAdapterDtos(placementId)
        // Stops before a latch is built, because a zero-count latch would return at once and fall
        // through to the fallback load.
        if (cacheQueues.isNullOrEmpty()) {
            AdLogger.log("IKNativeController_", NoDataLoadFailLog)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return
        }

        // One count per adapter; each loader's listener counts down when it finishes
        val latch = CountDownLatch(cacheQueues.size)
        val isSuccess = AtomicBoolean(false)

        // await below returns only after each adapter has released its count, either here or
        // through its CountDownLoadListener. For example, with three adapters where one is on an
        // unknown network, the loop releases one count and the two listeners must release the
        // other two.
        for (queue in cacheQueues) {
            if ((queue.adNetwork == AdNetwork.AD_MOB.value) ||
                (queue.adNetwork == AdNetwork.AD_MAX.value) ||
                (queue.adNetwork == AdNetwork.AD_MANAGER.value)
            ) {
                when (queue.adNetwork) {
                    AdNetwork.AD_MOB.value -> NativeAdController.adMobSource.value.load(
                        this,
                        context,
                        queue,
                        CountDownLoadListener(isSuccess, latch)
                    )

                    // No loader for this network here; release its latch count
                    AdNetwork.AD_MAX.value -> latch.countDown()

                    AdNetwork.AD_MANAGER.value -> NativeAdController.adManagerSource.value.load(
                        this,
                        context,
                        queue,
                        CountDownLoadListener(isSuccess, latch)
                    )
                }
            } else {
                latch.countDown()
            }

        }

        // Blocks the calling thread, not just the coroutine, until the count reaches zero.
        latch.await()

        if (isSuccess.get()) {
            listener.onAdLoaded()
        } else {
            launch {
                NativeAdController.loadAd(
                    NativeAdController.adId,
                    NativeLoadCallbackForwarder(listener)
                )
            }
        }
    }
}
