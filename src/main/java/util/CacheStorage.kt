package util

import android.content.SharedPreferences
import app.ads5.StorageKey
import com.google.gson.Gson

/** Writes SDK values into preferences. */
object CacheStorage {
    /** Stores [value] as JSON under the key's name. */
    @JvmStatic
    fun write(preferences: SharedPreferences, key: StorageKey, value: Any?) {
        preferences.edit().putString(key.keyName, Gson().toJson(value)).apply()
    }
}
