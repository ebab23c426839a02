package logging

import android.util.Log
import kotlin.reflect.KClass

/**
 * A tagged logger with a minimum priority (android.util.Log levels: 2 verbose … 6 error): lines
 * below that priority are dropped, so the SDK's usual level 5 keeps warnings and errors only.
 */
class Logger2(tag: String?, val minPriority: Int) {
    constructor(type: KClass<*>, minPriority: Int) : this(type.simpleName, minPriority)

    val tag: String = tag ?: "Logger2"

    fun v(message: String) = write(Log.VERBOSE, message)

    fun d(message: String) = write(Log.DEBUG, message)

    fun i(message: String) = write(Log.INFO, message)

    fun w(message: String) = write(Log.WARN, message)

    fun e(message: String) = write(Log.ERROR, message)

    private fun write(priority: Int, message: String) {
        if (priority >= minPriority) Log.println(priority, tag, message)
    }
}
