package com.google.ik_sdk.io

/**
 * Reads a boolean by key through BillPreferences.prefs, handing defValue to its lookup.
 */
suspend fun getBooleanFromSecondaryPref(key: String, defValue: Boolean): Boolean =
    BillPreferences.prefs?.getBoolean(key, defValue) ?: false
