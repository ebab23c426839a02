package r4

import java.util.Locale

/** Small helpers of the reward SDK's data classes: toString() builders, display names, log tags. */
object CacheStorage {
    @JvmStatic
    fun newBuilder(start: String): StringBuilder = StringBuilder(start)

    /** An enum constant's name as shown to people: its name in lower case. */
    @JvmStatic
    fun toDisplayName(name: String): String = name.lowercase(Locale.ROOT)

    /** The log tag for a class: its simple name. */
    @JvmStatic
    fun forClass(type: Class<*>): String = type.simpleName

    /**
     * Records an SDK analytics event of [tracker] in the log at [priority], with its parameters,
     * the ad type if any and [flags]; nothing leaves the device.
     */
    @JvmStatic
    fun logEvent(tracker: Any?, meta: app.ads5.AnalyticEventMeta, adType: Any?, flags: Int, priority: Int) =
        storage.CacheStorage.send(tracker, meta, adType, flags, priority)
}
