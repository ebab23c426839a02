package com.google.ik_sdk.prefs

import datastore.RemoteDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads and writes the SDK's remote data store (the preferences the application base opens); on
 * the IO dispatcher. Before the store is open, reads give null and writes are dropped.
 */
object DataStorePrefs {

    suspend fun getString(key: String): String? =
        withContext(Dispatchers.IO) { RemoteDataStore.sharedPreferences?.getString(key, null) }

    suspend fun putString(key: String, value: String) {
        withContext(Dispatchers.IO) { RemoteDataStore.sharedPreferences?.edit()?.putString(key, value)?.apply() }
    }
}
