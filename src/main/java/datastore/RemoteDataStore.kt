package datastore

import android.content.SharedPreferences

/** Holds the SDK's "ik_sdk_remote_data_store" preferences, opened once by the application. */
object RemoteDataStore {
    @Volatile
    var sharedPreferences: SharedPreferences? = null
}
