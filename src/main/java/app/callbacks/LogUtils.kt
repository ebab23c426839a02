package app.callbacks

import android.util.Log

/** Debug lines of the gallery and pager screens: a message followed by a value, under a tag. */
object LogUtils {
    @JvmStatic
    fun log(message: String, value: Any?, tag: String) {
        Log.d(tag, "$message$value")
    }

    @JvmStatic
    fun debugLog(message: String, value: Any?, tag: String) = log(message, value, tag)

    @JvmStatic
    fun logSize(message: String, size: Int, tag: String) = log(message, size, tag)

    @JvmStatic
    fun logWithCount(message: String, count: Int, tag: String) = log(message, count, tag)
}
