package com.google.ik_sdk.io

/**
 * Stores a string under key by delegating to BillPreferences.putString.
 */
suspend fun putStringToSecondaryPref(key: String, value: String) {
    BillPreferences.putString(key, value)
}
