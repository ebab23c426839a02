package app.logging

import android.util.Log

/** Debug lines of the folder screens. */
object LogHelper {
    /** Logs [message] followed by [value] under [tag]. */
    @JvmStatic
    fun debug(message: String, value: Any?, tag: String) {
        Log.d(tag, message + value)
    }
}
