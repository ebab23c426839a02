/*
 * Stores the first-ad data in CacheHolder.nativeBannerCache, stamped with the current time.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

internal class CacheFirstAdTask(private val firstAd: IKSdkFirstAdDto) {
    suspend operator fun invoke(): Result<Unit> = runCatching {
        val now = System.currentTimeMillis()
        // Only an empty slot is filled, so a repeated call keeps the first entry and its
        // timestamp.
        if (CacheHolder.nativeBannerCache.second == null) {
            CacheHolder.nativeBannerCache = Pair(now, firstAd)
        }
    }
}
