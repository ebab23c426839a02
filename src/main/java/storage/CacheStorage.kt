package storage

import android.database.Cursor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import android.util.Log
import app.ads5.AnalyticEventMeta

/** Helpers of the SDK's database and screens: column lookup, log tags, lifecycle scope. */
object CacheStorage {
    /** The column's index, also matching a back-quoted column name; -1 when absent. */
    @JvmStatic
    fun getColumnIndex(cursor: Cursor, name: String): Int {
        val index = cursor.getColumnIndex(name)
        return if (index >= 0) index else cursor.getColumnIndex("`$name`")
    }

    /** The log tag for a class: its simple name. */
    @JvmStatic
    fun tagFor(type: Class<*>): String = type.simpleName

    @JvmStatic
    fun createLogger(type: Class<*>): String = tagFor(type)

    @JvmStatic
    fun tagOf(type: Class<*>): String = tagFor(type)

    @JvmStatic
    fun cache(type: Class<*>): String = tagFor(type)

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * Records an SDK analytics event of [tracker] in the log at [priority] (android.util.Log
     * levels), with its parameters, the ad type if any and [flags]; nothing leaves the device.
     */
    @JvmStatic
    fun send(tracker: Any?, meta: AnalyticEventMeta, adType: Any?, flags: Int, priority: Int) {
        val tag = if (tracker == null) "CacheStorage" else tagFor(tracker.javaClass)
        val type = if (adType == null) "" else " ad_type=$adType"
        Log.println(priority.coerceIn(Log.VERBOSE, Log.ASSERT), tag, "${meta.name} ${meta.payload}$type flags=$flags")
    }

    /**
     * [template] with each key of [params] (such as "{gaid}") replaced by its value; [owner], the
     * tracker that builds the URL, does not change the result.
     */
    @JvmStatic
    fun formatUrl(owner: Any?, template: String, params: Map<String, String>): String {
        var url = template
        for ((key, value) in params) url = url.replace(key, value)
        return url
    }
}
