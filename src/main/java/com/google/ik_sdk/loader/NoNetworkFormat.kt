package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.google.ik_sdk.listener.AdShowListener2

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

    /** Whether one of the format's ads is on screen. */
    val isShowing: Boolean get() = isAdShowing()

    /**
     * A show of this format for [screen]: no loader holds an ad, so it fails, with
     * OTHER_ADS_SHOWING while one of the format's ads is on screen, NOT_VALID_ADS_TO_SHOW otherwise.
     */
    fun failShow(screen: String, listener: AdShowListener2) {
        val error = if (isAdShowing()) IKSdkErrorCode.OTHER_ADS_SHOWING else IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
        JobUtils.log("showAd") { "screen=$screen: ${error.name}" }
        listener.onAdShowFail(IKAdError(error))
    }

    /** True when one of the loaders holds an ad; [force] doesn't change the answer. */
    suspend fun hasAnyLoadedAd(force: Boolean): Boolean = loaders().any { it.hasLoadedAd(force, 0) }
}
