/*
 * Saves a first-ad dto by putting it, stamped with the current time, into
 * CacheHolder.nativeBannerCache, then replacing the first-ad rows in the dao.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import kotlinx.coroutines.CoroutineScope

class FirstAdSaver(
    private val dto: IKSdkFirstAdDto,
    private val repository: AdRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        runCatching { CacheHolder.nativeBannerCache = Pair(System.currentTimeMillis(), dto) }
        // A failed delete is swallowed so the insert still runs, and only the insert's outcome is
        // returned.
        runCatching { repository.dao.deleteAllSDKFirstAd() }
        return runCatching { repository.dao.insertSDKFirstAd(dto) }
    }
}
