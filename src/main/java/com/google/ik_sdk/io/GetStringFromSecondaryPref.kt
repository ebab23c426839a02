package com.google.ik_sdk.io

/**
 * Reads a string by key through BillPreferences.prefs, handing defValue to its lookup.
 */
suspend fun getStringFromSecondaryPref(key: String, defValue: String): String =
    BillPreferences.prefs?.getString(key, defValue) ?: ""
