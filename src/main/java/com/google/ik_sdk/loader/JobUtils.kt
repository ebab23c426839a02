package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.google.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Base of one format's ad controller (e.g. RewardAdLoader): the loader of each network, the scope
 * its loads and shows run in, whether one of its ads is on screen, and the format's reward config.
 * Its companion ends the timeout/wait job a show or load listener holds once the result is known.
 */
abstract class JobUtils {

    abstract val adMobAd: AdLoader2?
    abstract val maxAd: AdLoader2?
    abstract val adManagerAd: AdLoader2?
    abstract val fairBidAd: AdLoader2?
    abstract val otherNetworkAd: AdLoader2?

    open fun adMobLoader(): AdLoader2? = adMobAd
    open fun maxLoader(): AdLoader2? = maxAd
    open fun adManagerLoader(): AdLoader2? = adManagerAd
    open fun fairBidLoader(): AdLoader2? = fairBidAd
    open fun ikLoader(): AdLoader2? = otherNetworkAd

    /** The loader of [adapter]'s network, null for a network this format has none for. */
    fun loaderFor(adapter: IKAdapterDto): AdLoader2? = when (adapter.adNetwork) {
        AdNetwork.AD_MOB.value -> adMobAd
        AdNetwork.AD_MAX.value -> maxAd
        AdNetwork.AD_MANAGER.value -> adManagerAd
        AdNetwork.AD_FAIR_BID.value -> fairBidAd
        AdNetwork.AD_IK.value -> otherNetworkAd
        else -> null
    }

    /**
     * Loads one ad with the format's adapter config ([loadAdapterConfig]): its enabled adapters in
     * show priority order until one loads; [listener] hears loaded or, when none loads, the failure.
     */
    fun loadCurrentAd(scope: CoroutineScope, listener: AdLoadListener) {
        scope.launch {
            val config = loadAdapterConfig()
            val adapters = ((config as? Iterable<*>) ?: listOfNotNull(config)).filterIsInstance<IKAdapterDto>()
                .filter { it.enable }.sortedByDescending { it.showPriority ?: 0 }
            for (adapter in adapters) {
                val loader = loaderFor(adapter) ?: continue
                val done = CompletableDeferred<Boolean>()
                loader.loadAd(scope, adapter, LoadResultCallback(done))
                if (done.await()) {
                    listener.onAdLoaded()
                    return@launch
                }
            }
            listener.onAdLoadFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        }
    }

    /** The format's loaders that exist, in the order the show side asks them. */
    fun loaders(): List<AdLoader2> = listOfNotNull(adMobAd, maxAd, adManagerAd, fairBidAd, otherNetworkAd)

    /** Reports loaded when one of the format's loaders holds a ready ad; otherwise loads one ([loadCurrentAd]). */
    fun showAd(scope: CoroutineScope, listener: AdLoadListener) {
        if (loaders().any { it.hasLoadedAd(false, 0) }) listener.onAdLoaded() else loadCurrentAd(scope, listener)
    }

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The last reward config read; kept when a later read finds none. */
    var cachedReward: IKSdkRewardDto? = null

    private var adShowing = false

    fun setAdShowing(showing: Boolean) {
        adShowing = showing
    }

    fun isAdShowing(): Boolean = adShowing

    @Volatile private var loading = false

    /** Marks a load of this format running (cleared when it ends, or by a delayed reset). */
    fun setLoading(newLoading: Boolean) {
        this.loading = newLoading
    }

    fun isLoading(): Boolean = loading

    abstract suspend fun fetchReward(): IKSdkRewardDto?

    abstract suspend fun loadAdapterConfig(): Any?

    companion object {
        /** Writes [message] to the SDK log under [tag]. */
        fun log(tag: String, message: () -> Any?) = com.google.ik_sdk.ads4.AdLogger.log(tag, message)

        /** Cancels [job]; a null or finished job is left as it is. */
        fun cancelJob(job: Job?) {
            if (job != null && job.isActive) job.cancel()
        }
    }
}

/** [JobUtils.cancelJob] under the extension name some callers import. */
fun Job?.cancelJob() = JobUtils.cancelJob(this)
