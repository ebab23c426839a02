package com.google.ik_sdk.io

/**
 * Reads a boolean by key from PrefsWriter.prefs, returning defValue when prefs is null.
 */
suspend fun getBooleanPref(key: String, defValue: Boolean): Boolean =
    PrefsWriter.prefs?.getBoolean(key, defValue) ?: defValue
