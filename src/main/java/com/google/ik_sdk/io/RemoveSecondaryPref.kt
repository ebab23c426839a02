package com.google.ik_sdk.io

/**
 * Deletes the entry under key by delegating to BillPreferences.remove.
 */
suspend fun removeSecondaryPref(key: String) {
    BillPreferences.remove(key)
}
