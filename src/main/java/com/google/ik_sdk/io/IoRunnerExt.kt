package com.google.ik_sdk.io

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Like [IoRunner], on the secondary (billing) preferences. (Kotlin form of IoRunnerExt.java.)
 */
object IoRunnerExt {

    @JvmStatic
    suspend fun ioWithTextResult(key: String, defValue: String): String =
        withContext(Dispatchers.IO) { getStringFromSecondaryPref(key, defValue) }

    @JvmStatic
    suspend fun ioWithTextUnit(key: String, value: String) {
        withContext(Dispatchers.IO) { putStringToSecondaryPref(key, value) }
    }
}
