package app.ads5

import android.content.SharedPreferences
import com.google.gson.Gson

/** The SDK's values kept in preferences as JSON, each under its StorageKey's name. */
class PreferencesStorage(val preferences: SharedPreferences) : Tag {
    /** The value stored under [key] as the key's type, or null when none is stored. */
    fun read(key: StorageKey): Any? {
        val json = preferences.getString(key.keyName, null) ?: return null
        return Gson().fromJson(json, key.storageType)
    }
}
