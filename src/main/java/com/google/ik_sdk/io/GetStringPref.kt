package com.google.ik_sdk.io

/**
 * Reads a string by key from PrefsWriter.prefs, returning defValue when prefs is null.
 */
suspend fun getStringPref(key: String, defValue: String): String =
    PrefsWriter.prefs?.getString(key, defValue) ?: defValue
