package app.common

import java.util.Locale

/** Small text helpers of the reward SDK's classes. */
object CacheStorage {
    /** An enum constant's name as shown in logs and events: "INVALID_API_KEY" → "invalid_api_key". */
    @JvmStatic
    fun toDisplayName(name: String): String = name.lowercase(Locale.ROOT)

    /** The log tag of a class: its simple name. */
    @JvmStatic
    fun tagOf(type: Class<*>): String = type.simpleName

    /** A string builder started with [start]. */
    @JvmStatic
    fun builder(start: String): StringBuilder = StringBuilder(start)
}
