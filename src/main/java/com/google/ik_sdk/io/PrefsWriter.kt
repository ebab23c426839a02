package com.google.ik_sdk.io

import android.content.SharedPreferences

object PrefsWriter {

    /**
     * Nothing here assigns prefs. Until a caller sets it, every write is silently dropped.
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
