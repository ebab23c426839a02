/*
 * Converts string arrays to and from JSON text, passing null through as null.
 */
package app.ads5

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.tormera.sdk.HostTypeAdapter

class JsonArrayCodec(mode: Int) {
    /**
     * Mode 1 adds a custom adapter for Result2; every other mode uses default Gson settings.
     */
    private val gson: Gson =
        when (mode) {
            1 -> {
                GsonBuilder()
                    .registerTypeAdapter(Result2::class.java, HostTypeAdapter())
                    .create()
            }
            else -> Gson()
        }

    fun serializeArray(stringArray: Array<String>?): String? =
        stringArray?.let { gson.toJson(it) }

    fun deserializeArray(stringValue: String?): Array<String>? =
        stringValue?.let {
            gson.fromJson(it, Array<String>::class.java)
        }
}
