package com.google.ik_sdk.io

import android.content.SharedPreferences

object PrefsWriter {

    /**
     * The SDK's preferences ("ik_sdk_remote_data_store"), handed over by the application at start;
     * until then every write is silently dropped.
     */
    @Volatile
    var prefs: SharedPreferences? = null

    fun putBoolean(key: String, value: Boolean) {
        prefs?.edit()?.putBoolean(key, value)?.apply()
    }

    fun putString(key: String, value: String) {
        prefs?.edit()?.putString(key, value)?.apply()
    }

    fun putLong(key: String, value: Long) {
        prefs?.edit()?.putLong(key, value)?.apply()
    }
    
}
