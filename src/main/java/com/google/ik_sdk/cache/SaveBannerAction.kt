/*
 * Stores the current time with the banner in CacheHolder, then replaces the stored banner. Every
 * chained step runs even after a failure, and only the insert's outcome is returned.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto

class SaveBannerAction(
    private val banner: IKSdkBannerDto,
    private val repository: AdRepository
) {
    suspend operator fun invoke() = runCatching { CacheHolder.rewardedInterstitialCache = System.currentTimeMillis() to banner }
        .runCatching { repository.dao.deleteAllSDKBanner() }
        .runCatching { repository.dao.insertSDKBanner(banner) }
}
