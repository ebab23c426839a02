package com.google.ik_sdk.io

/**
 * Reads a long by key from PrefsWriter.prefs, returning defValue when prefs is null.
 */
suspend fun getLongPref(key: String, defValue: Long): Long =
    PrefsWriter.prefs?.getLong(key, defValue) ?: defValue
