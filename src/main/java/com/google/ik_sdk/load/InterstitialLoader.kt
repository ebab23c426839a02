/*
 * Loads interstitial ads for one label by asking every enabled matching adapter in parallel, then
 * reports one combined result to the listener. After the premium gate and a config fetch, adapters
 * are filtered and sorted. Each adapter gets its own async coroutine, which suspends until its
 * network loader calls back, and all of them are awaited together. A shared counter handed to
 * every callback decides the outcome.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicInteger
import com.dortalor.android.sdk.data.dto.AdNetwork

internal class InterstitialLoader(
    private val listener: CustomInterAdListener,
    private val label: String,
) {
    /**
     * Returns false only when it stops before any adapter runs (the premium gate or no adapters);
     * otherwise it returns true, whatever the fill result.
     */
    suspend fun load(scope: CoroutineScope): Boolean {
        // A false result is reported to the listener as a premium user
        if (!PremiumChecker.isPremium()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            return false
        }

        AdManager2.instance.fetchConfig()

        val config = AdManager2.instance.config ?: return true
        // A null adapter list and a list with nothing enabled for this label both end up empty and
        // fall into the NO_DATA branch.
        val adapters = (config.adapters?.filter { it.enable && it.label == label })
            ?.sortedWith(AdapterComparator())
            .orEmpty()

        if (adapters.isEmpty()) {
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD))
            return false
        }

        // Shared by all concurrent callbacks, so it is atomic; if three adapters run and any one
        // leaves it above zero, the load counts as loaded.
        val tempValue = AtomicInteger(0)

        adapters.map { adapterDto ->
            scope.async {
                AdManager2.traceLog(AdManager2.instance, "loadAdLabel", AdLabelTrace(label, adapterDto))
                val adNetwork = adapterDto.adNetwork

                suspendCancellableCoroutine<Unit> { continuation ->
                    val callback = AdLoadCallbackAdapter(tempValue, continuation, label, adapterDto)
                    // This callback is the only thing that resumes the continuation, so the async
                    // for this adapter finishes only when the chosen loader calls back.
                    when (adNetwork) {
                        AdNetwork.AD_MOB.value -> AdManager2.adMobLoader()
                            .load(this, adapterDto, callback)
                        AdNetwork.AD_MANAGER.value -> AdManager2.adManagerLoader()
                            .load(this, adapterDto, callback)
                        AdNetwork.AD_IK.value -> AdManager2.ikLoader()
                            ?.load(this, adapterDto, callback)
                    }
                }
            }
        }.awaitAll()

        // In both branches the loading flag is cleared before the listener is told, and the trace
        // comes last.
        if (tempValue.get() > 0) {
            AdManager2.instance.setLoading(status = false)
            listener.onAdLoaded()
            AdManager2.traceLog(AdManager2.instance, "loadAdLabel", FillAdCoroutine(label))
        } else {
            AdManager2.instance.setLoading(status = false)
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
            AdManager2.traceLog(AdManager2.instance, "loadAdLabel", AppMetadata(label))
        }

        return true
    }
}
