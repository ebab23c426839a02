package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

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
    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun isLoading(): Boolean = loading

    abstract suspend fun fetchReward(): IKSdkRewardDto?

    abstract suspend fun loadAdapterConfig(): Any?

    companion object {
        /** Cancels [job]; a null or finished job is left as it is. */
        fun cancelJob(job: Job?) {
            if (job != null && job.isActive) job.cancel()
        }
    }
}
