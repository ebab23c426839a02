/*
 * Replaces the stored backup ad record by first constructing ClearOtherAction on the IO dispatcher
 * and then inserting the new DTO.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Insert errors return as Result.failure, but the IO step sits outside the try, so its exceptions
 * propagate.
 */
internal class SaveBackupAdJob(private val repository: AdRepository, private val dto: IKSdkBackupAdDto) { suspend fun execute(scope: CoroutineScope): Result<Unit> { withContext(Dispatchers.IO) { ClearOtherAction(repository) }; return try { repository.dao.insertOther(dto); Result.success(Unit) } catch (t: Throwable) { Result.failure(t) } } }
