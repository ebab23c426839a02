package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto

/**
 * Base of a format controller that no network of this build loads for: every loader is null, so
 * no ad is ever held, and the format has no reward config.
 */
abstract class NoNetworkFormat : JobUtils() {
    final override val adMobAd: AdLoader2? get() = null
    final override val maxAd: AdLoader2? get() = null
    final override val adManagerAd: AdLoader2? get() = null
    final override val fairBidAd: AdLoader2? get() = null
    final override val otherNetworkAd: AdLoader2? get() = null

    override suspend fun fetchReward(): IKSdkRewardDto? = null

    /** True when one of the loaders holds an ad; [force] doesn't change the answer. */
    suspend fun hasAnyLoadedAd(force: Boolean): Boolean = loaders().any { it.hasLoadedAd(force, 0) }
}
