package com.google.ik_sdk.io

/**
 * Stores a boolean under key by delegating to PrefsWriter.putBoolean.
 */
suspend fun putBooleanPref(key: String, value: Boolean) {
    PrefsWriter.putBoolean(key, value)
}
