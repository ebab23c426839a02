package com.google.ik_sdk.ads4

import android.util.Log
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * The SDK's logger. Messages are lazy: a block (or a message object that is itself a block) is
 * evaluated only when the line is written, and a message that throws writes an empty line.
 * Lines go to logcat under "ikLogs" + tag.
 */
object AdLogger {

    /** Off turns every log call into a no-op; the message blocks are then never evaluated. */
    @Volatile
    var isEnabled: Boolean = true

    private const val PREFIX = "ikLogs"

    /** The logger's job; lines are written on the caller's thread, so nothing runs under it. */
    @JvmField
    val job: CompletableJob = SupervisorJob()

    /** "module event: message", the shape every SDK log line has. */
    fun format(module: String, event: String, message: String): String = "$module $event: $message"

    /** Callers name the message either `message` or `msg`; whichever is given is written. */
    fun log(tag: String, message: (() -> Any?)? = null, msg: (() -> Any?)? = null) =
        write(Log.DEBUG, tag, message ?: msg)

    fun d(tag: String, message: () -> Any?) = write(Log.DEBUG, tag, message)

    /** The debug line Java helpers (FuncBridge) write. */
    @JvmStatic
    fun launch(tag: String, message: () -> Any?) = write(Log.DEBUG, tag, message)

    fun i(tag: String, message: () -> Any?) = write(Log.INFO, tag, message)

    fun logDebug(tag: String, message: () -> Any?) = write(Log.DEBUG, tag, message)

    fun logInfo(tag: String, message: () -> Any?) = write(Log.INFO, tag, message)

    /** Untagged debug line (the SDK banner and version at start-up). */
    fun debugLog(message: () -> Any?) = write(Log.DEBUG, "", message)

    private fun write(priority: Int, tag: String, message: (() -> Any?)?) {
        if (!isEnabled) return
        runCatching { Log.println(priority, PREFIX + tag, text(message)) }
    }

    /** Unwraps nested blocks until a value is reached; a throwing block gives "". */
    private fun text(message: (() -> Any?)?): String = runCatching {
        var value: Any? = message?.invoke()
        while (value is Function0<*>) value = value.invoke()
        value?.toString().orEmpty()
    }.getOrDefault("")
}
