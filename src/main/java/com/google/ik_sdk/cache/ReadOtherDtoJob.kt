/*
 * Reads the backup ad record through the repository DAO; runCatching turns any exception into a
 * null return instead of propagating it.
 */
package com.google.ik_sdk.cache

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import kotlinx.coroutines.CoroutineScope

internal class ReadOtherDtoJob(private val repository: AdRepository) { suspend fun execute(scope: CoroutineScope): IKSdkBackupAdDto? = runCatching { repository.dao.getOtherDto() }.getOrNull() }
