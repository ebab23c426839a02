package storage

import android.database.Cursor
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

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
}
