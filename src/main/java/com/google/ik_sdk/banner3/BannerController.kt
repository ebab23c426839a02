package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.google.ik_sdk.cache.AdConfigRepository
import com.google.ik_sdk.loader.AdLoader2
import com.google.ik_sdk.loader.JobUtils

/**
 * The banner format's controller: the stored banner config and the banner loader of each network.
 * No network of this build loads a banner, so every loader is null and no banner is ever held.
 */
object BannerController : JobUtils() {
    override val adMobAd: AdLoader2? get() = null
    override val maxAd: AdLoader2? get() = null
    override val adManagerAd: AdLoader2? get() = null
    override val fairBidAd: AdLoader2? get() = null
    override val otherNetworkAd: AdLoader2? get() = null

    /** The banner config last read from the SDK's cache. */
    @Volatile var config: IKSdkBannerDto? = null

    override suspend fun fetchReward(): IKSdkRewardDto? = null

    override suspend fun loadAdapterConfig(): Any? =
        (config ?: AdConfigRepository.getInstance()?.getBanner()?.also { config = it })?.adapters

    /** True when one of the banner loaders holds an ad; [force] doesn't change the answer. */
    suspend fun hasAnyAd(force: Boolean): Boolean = loaders().any { it.hasLoadedAd(force, 0) }
}
