/*
 * Replaces the default open items: the CacheHolder copy is updated with the current time, then the
 * stored rows are cleared on the IO dispatcher and the new list is inserted.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto as IKSdkOpenProdDetailDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InsertOpenDefaultTask(
    private val repository: AdRepository,
    private val items: List<IKSdkOpenProdDetailDto>,
) {
    suspend operator fun invoke(): Result<Unit> {
        // A cache failure is swallowed so that the clear and insert still run.
        runCatching {
            CacheHolder.defaultCache = Pair(System.currentTimeMillis(), items)
        }
        // Not wrapped in runCatching, so a failure while clearing is thrown to the caller rather
        // than returned as a Result.
        withContext(Dispatchers.IO) { ClearDefaultOpenAction(repository)() }
        return runCatching { repository.dao.insertAllOpenDefault(items) }
    }
}
