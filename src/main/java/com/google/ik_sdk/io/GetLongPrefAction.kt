package com.google.ik_sdk.io

import kotlinx.coroutines.CoroutineScope

/**
 * Reads one long preference as a block that withContext can run, or that the caller invokes
 * directly; the default comes back while nothing is stored.
 */
class GetLongPref(private val key: String, private val defValue: Long) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long = getLongPref(key, defValue)

    suspend operator fun invoke(): Long = getLongPref(key, defValue)
}
