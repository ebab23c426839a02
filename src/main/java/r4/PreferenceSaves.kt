package r4

import android.content.SharedPreferences
import app.ads5.StorageKey

/** Stores [value] as JSON under [key]'s name, where a preferences store reads it back. */
fun SharedPreferences.save(key: StorageKey, value: Any?) = util.CacheStorage.write(this, key, value)
