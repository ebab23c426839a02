package com.google.ik_sdk.io

/**
 * Stores a boolean under key by delegating to BillPreferences.putBoolean.
 */
suspend fun putBooleanToSecondaryPref(key: String, value: Boolean) {
    BillPreferences.putBoolean(key, value)
}
