package com.bumptech.glide

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's preference store (one file: the app's default shared preferences). Reached through
 * [getInstance]. The Int writers other than putInt(key, value) take the value first and the key
 * second, as their callers pass them.
 */
class AppPreferences(context: Context) {
    /** The backing file; MainActivity edits it directly. */
    @JvmField
    val c: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** A stored String (saved PIN, pattern, lock type), or "" when none is stored. */
    fun getString(key: String?): String = try { c.getString(key, "") ?: "" } catch (e: ClassCastException) { "" }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        try { c.getBoolean(key, defaultValue) } catch (e: ClassCastException) { defaultValue }

    fun getInt(key: String, defaultValue: Int): Int =
        try { c.getInt(key, defaultValue) } catch (e: ClassCastException) { defaultValue }

    fun getString(key: String, defaultValue: String): String =
        try { c.getString(key, defaultValue) ?: defaultValue } catch (e: ClassCastException) { defaultValue }

    /** How many times the splash screen has started: "USER_LOGIN_TIMES", 0 when unset. */
    fun getLoginTimes(): Int = getInt("USER_LOGIN_TIMES", 0)

    fun putBoolean(key: String, value: Boolean) {
        c.edit().putBoolean(key, value).apply()
    }

    fun putBoolean2(key: String, value: Boolean) = putBoolean(key, value)

    fun setBoolean(key: String, value: Boolean) = putBoolean(key, value)

    fun putInt(key: String, value: Int) {
        c.edit().putInt(key, value).apply()
    }

    fun putInt(value: Int, key: String) = putInt(key, value)

    fun putInt2(value: Int, key: String) = putInt(key, value)

    fun setInt(value: Int, key: String) = putInt(key, value)

    fun saveInt(value: Int, key: String) = putInt(key, value)

    fun putString(key: String, value: String) {
        c.edit().putString(key, value).apply()
    }

    fun setString(key: String, value: String) = putString(key, value)

    companion object {
        @Volatile
        private var store: AppPreferences? = null

        @JvmStatic
        fun getInstance(): AppPreferences =
            store ?: synchronized(this) {
                store ?: AppPreferences(currentApplication()).also { store = it }
            }

        /** The running application (no caller hands the store a context). */
        @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
        private fun currentApplication(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}
