package com.google.ik_sdk.io

/**
 * Stores a string under key by delegating to PrefsWriter.putString.
 */
suspend fun putStringPref(key: String, value: String) {
    PrefsWriter.putString(key, value)
}
