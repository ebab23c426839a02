/*
 * Writes one string key and value into RemoteDataStore's shared preferences with an asynchronous
 * apply, doing nothing when those preferences are null.
 */
package app.remoteconfig

import datastore.RemoteDataStore

class PrefsPutCoroutine(private val key: String, private val value: String) {
    suspend fun run() {
        RemoteDataStore.sharedPreferences?.edit()?.putString(key, value)?.apply()
    }
}
