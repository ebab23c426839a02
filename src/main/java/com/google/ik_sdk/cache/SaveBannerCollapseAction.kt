/*
 * Caches the collapsible banner with the current time, then deletes and reinserts its row. Each
 * chained step runs even after an earlier failure, and only the insert's result is returned.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto

class SaveBannerCollapseAction(
    private val bannerCollapse: IKSdkBannerCollapseDto,
    private val repository: AdRepository
) {
    suspend operator fun invoke() = runCatching { CacheHolder.bannerCache = System.currentTimeMillis() to bannerCollapse }
        .runCatching { repository.dao.deleteAllSDKBannerCollapse() }
        .runCatching { repository.dao.insertSDKBannerCollapse(bannerCollapse) }
}
