package storage

import android.content.SharedPreferences
import app.ads5.StorageKey
import com.google.gson.Gson

/** Writes a stored SDK object as JSON under its storage key's name (read back by TaggedHolder.peek). */
object PreferenceWriter {
    fun write(preferences: SharedPreferences, key: StorageKey, value: Any?) {
        preferences.edit().putString(key.keyName, Gson().toJson(value)).apply()
    }
}
