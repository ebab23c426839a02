package logging

import android.util.Log

/** The VAST player's debug log: tagged lines, errors, and printf-style lines. */
object Logger {
    @JvmStatic
    fun log(tag: String?, message: String?) {
        Log.d(tag ?: "Logger", message.toString())
    }

    @JvmStatic
    fun error(tag: String?, message: String?) {
        Log.e(tag ?: "Logger", message.toString())
    }

    @JvmStatic
    fun logFormatted(tag: String?, format: String, vararg args: Any?) {
        log(tag, if (args.isEmpty()) format else String.format(format, *args))
    }
}
