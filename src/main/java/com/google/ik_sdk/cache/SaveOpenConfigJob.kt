/*
 * Saves a new open config by storing it with the current time in CacheHolder.splashCache, deleting
 * all stored open configs, then inserting it.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import kotlinx.coroutines.CoroutineScope

/**
 * Cache and delete failures are swallowed, so the insert still runs after a failed delete; only
 * insert errors reach the Result.
 */
internal class SaveOpenConfigJob(private val dto: IKSdkProdOpenDto, private val repository: AdRepository) { suspend fun execute(scope: CoroutineScope): Result<Unit> { runCatching { val now = System.currentTimeMillis(); CacheHolder.splashCache = Pair(now, dto) }; runCatching { repository.dao.deleteAllSDKConfigOpen() }; return try { repository.dao.insertConfigOpen(dto); Result.success(Unit) } catch (t: Throwable) { Result.failure(t) } } }
