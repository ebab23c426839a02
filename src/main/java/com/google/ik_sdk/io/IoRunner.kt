package com.google.ik_sdk.io

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SDK's preference reads and writes, each run on the IO dispatcher while the caller suspends.
 * (Kotlin form of IoRunner.java, whose Java shape Kotlin callers can't call as suspend functions.)
 */
object IoRunner {

    @JvmStatic
    suspend fun ioReturnFlag(key: String, defValue: Boolean): Boolean =
        withContext(Dispatchers.IO) { getBooleanPref(key, defValue) }

    /** The stored string, or "" when none is stored. */
    @JvmStatic
    suspend fun ioWithEmpty(key: String): String =
        withContext(Dispatchers.IO) { getStringPref(key, "") }

    @JvmStatic
    suspend fun ioWithFlag(key: String, value: Boolean) {
        withContext(Dispatchers.IO) { putBooleanPref(key, value) }
    }

    @JvmStatic
    suspend fun ioWithLong(key: String, value: Long) {
        withContext(Dispatchers.IO) { putLongPref(key, value) }
    }

    @JvmStatic
    suspend fun ioWithText(key: String, value: String) {
        withContext(Dispatchers.IO) { putStringPref(key, value) }
    }
}
