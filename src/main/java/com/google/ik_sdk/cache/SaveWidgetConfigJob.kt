/*
 * Saves a new widget config by caching it with the current millisecond time in
 * CacheHolder.interstitialCache, deleting all stored widget configs, then inserting it.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import kotlinx.coroutines.CoroutineScope

/**
 * The first two steps swallow their failures, so a failed delete still lets the insert run; only
 * insert errors become Result.failure.
 */
internal class SaveWidgetConfigJob(private val dto: IKSdkProdWidgetDto, private val repository: AdRepository) { suspend fun execute(scope: CoroutineScope): Result<Unit> { runCatching { val now = System.currentTimeMillis(); CacheHolder.interstitialCache = Pair(now, dto) }; runCatching { repository.dao.deleteAllSDKConfigWidget() }; return try { repository.dao.insertConfigWidget(dto); Result.success(Unit) } catch (t: Throwable) { Result.failure(t) } } }
