/*
 * Reads and writes one string preference through the DataStore cached in IKDataStoreCore; both
 * methods throw IllegalStateException if that store has not been created yet.
 */
package com.dortalor.sdk.ads

import androidx.datastore.preferences.core.edit

internal object DataStoreAccess {

    fun getDataStore(): BaseUrlFlow {
        val storeKey = preferenceKey

        val dataStore = IKDataStoreCore.cachedPrefs
            ?: error("Must call IKDataStoreCore.create(context) first")

        return BaseUrlFlow(dataStore.data, storeKey)
    }

    suspend fun putString(value: String) {
        val key = preferenceKey

        val dataStore = IKDataStoreCore.cachedPrefs
            ?: error("Must call IKDataStoreCore.create(context) first")

        dataStore.edit {
            it[key] = value
        }
    }
}
