package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto as IKSdkOpenProdDetailDto

internal class CacheOpenItems(private val items: List<IKSdkOpenProdDetailDto>) {
    // Seeds the in-memory cache only while it holds no items yet.
    suspend operator fun invoke(): Result<Unit> = runCatching {
        if (CacheHolder.defaultCache.second.isNullOrEmpty()) {
            // Stored with timestamp 0, unlike the current time used when inserting defaults.
            CacheHolder.defaultCache = Pair(0L, items)
        }
    }
}
