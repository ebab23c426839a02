package com.google.ik_sdk.io

/**
 * Stores a long under key by delegating to PrefsWriter.putLong.
 */
suspend fun putLongPref(key: String, value: Long) {
    PrefsWriter.putLong(key, value)
}
