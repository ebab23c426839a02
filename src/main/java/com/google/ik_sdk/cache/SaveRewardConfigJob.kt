/*
 * Saves a new reward config by caching it with the current millisecond time in
 * CacheHolder.extraCache, deleting all stored reward configs, then inserting it.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import kotlinx.coroutines.CoroutineScope

/**
 * The first two steps swallow their failures, so a failed delete still lets the insert run; only
 * insert errors become Result.failure.
 */
internal class SaveRewardConfigJob(private val dto: IKSdkProdRewardDto, private val repository: AdRepository) { suspend fun execute(scope: CoroutineScope): Result<Unit> { runCatching { val now = System.currentTimeMillis(); CacheHolder.extraCache = Pair(now, dto) }; runCatching { repository.dao.deleteAllSDKConfigReward() }; return try { repository.dao.insertConfigReward(dto); Result.success(Unit) } catch (t: Throwable) { Result.failure(t) } } }
