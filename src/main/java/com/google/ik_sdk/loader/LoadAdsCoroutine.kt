package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.coroutineScope

/**
 * Hàm suspend để lấy danh sách quảng cáo từ cache.
 * Nếu [filterPriority] là true, chỉ lấy ads có adPriority > 0.
 * Nếu không có quảng cáo, lấy từ danh sách dự phòng.
 */
internal class LoadAdsCoroutine(
        private val owner: AdLoader2,
        private val maxCount: Int,
        private val filterPriority: Boolean
) {
    suspend operator fun invoke(): Collection<IKSdkBaseLoadedAd> =
            coroutineScope {
                // The primary cache is prepared before any read, on every call.
                owner.waitForCount(owner.loadedAds, maxCount, owner.mutex)

                if (filterPriority) {
                    val filtered =
                            owner.filterAds(
                                    owner.loadedAds,
                                    owner.mutex,
                                    PositivePriorityFilter
                            )
                    // An empty filtered result falls through to all primary ads, not to backups.
                    if (filtered.isNotEmpty()) return@coroutineScope filtered
                }

                if (owner.getAds(owner.loadedAds, owner.mutex).isNotEmpty())
                        return@coroutineScope owner.getAds(
                                owner.loadedAds,
                                owner.mutex
                        )

                // The backup cache is touched only when the primary cache yields nothing.
                owner.waitForCount(owner.cachedAds, maxCount, owner.cacheMutex)
                // Empty backups yield a plain empty list rather than the cache's own collection.
                owner.getAds(owner.cachedAds, owner.cacheMutex).ifEmpty { emptyList() }
            }
}
