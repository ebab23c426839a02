package r4

import android.content.SharedPreferences
import app.ads5.StorageKey
import com.google.gson.Gson

/** Stores [value] as JSON under [key]'s name, where a preferences store reads it back. */
fun SharedPreferences.save(key: StorageKey, value: Any?) {
    edit().putString(key.keyName, Gson().toJson(value)).apply()
}
