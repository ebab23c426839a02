package com.google.ik_sdk.prefs

import com.google.ik_sdk.io.IoRunner

/** The SDK's flags, kept in its preference file. */
object PreferenceStore {
    suspend fun getBoolean(key: String, defValue: Boolean): Boolean = IoRunner.ioReturnFlag(key, defValue)

    suspend fun putBoolean(key: String, value: Boolean) = IoRunner.ioWithFlag(key, value)
}
