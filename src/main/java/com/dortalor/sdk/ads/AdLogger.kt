/*
 * Writes Android log lines under one tag, each prefixed with the calling file, method and line
 * number. Every log method checks the level, captures caller info from a fresh stack trace into
 * the shared fields, then formats from those fields. Capture must therefore come before
 * formatting.
 */
package com.dortalor.sdk.ads

import android.util.Log

object AdLogger {

    /**
     * Fixed at DEBUG, so the level checks in the log methods never return early.
     */
    val logLevel: LogLevel = LogLevel.DEBUG
    /**
     * Caller info is shared mutable state overwritten on each call; the log methods hold the
     * object's lock while they capture and use it.
     */
    var fileName: String = ""
    var methodName: String = ""
    var lineNumber: String = ""

    // Tag constant
    private const val TAG = "dortalor_ad_log"

    @Synchronized
    fun logInfo(message: String) {
        if (logLevel != LogLevel.DEBUG) {
            return
        }
        // The Throwable is built inside this method, so this method's own frame is index 0 and its
        // caller is at index 1.
        captureCallerInfo(Throwable().stackTrace)
        Log.i(TAG, fileName + formatMessage(message))
    }

    @Synchronized
    fun logDebug(message: String) {
        if (logLevel != LogLevel.DEBUG) {
            return
        }
        captureCallerInfo(Throwable().stackTrace)
        Log.d(TAG, fileName + formatMessage(message))
    }

    @Synchronized
    fun logWarning(message: String) {
        if (logLevel != LogLevel.DEBUG) {
            return
        }
        captureCallerInfo(Throwable().stackTrace)
        Log.w(TAG, fileName + formatMessage(message))
    }

    @Synchronized
    fun logError(message: String) {
        if (logLevel != LogLevel.DEBUG) {
            return
        }
        captureCallerInfo(Throwable().stackTrace)
        Log.e(TAG, fileName + formatMessage(message))
    }

    @Synchronized
    fun logVerbose(message: String) {
        if (logLevel != LogLevel.DEBUG) {
            return
        }
        captureCallerInfo(Throwable().stackTrace)
        Log.v(TAG, fileName + formatMessage(message))
    }

    fun formatMessage(message: String): String {
        // Example: methodName "onCreate", lineNumber "42" and message "ready" give
        // "[onCreate:42]ready"; the log methods then put fileName in front.
        return StringBuilder()
            .append("[").append(methodName).append(":").append(lineNumber).append("]")
            .append(message)
            .toString()
    }

    // Index 1 is the caller of the logging method
    fun captureCallerInfo(stackTrace: Array<StackTraceElement>) {
        try {
            // When the trace has fewer than two frames, fileName and methodName become the text
            // "null" and lineNumber becomes "0".
            fileName = (stackTrace.getOrNull(1))?.fileName.toString()
            methodName = (stackTrace.getOrNull(1))?.methodName.toString()
            lineNumber = (stackTrace.getOrNull(1))?.lineNumber?.toString() ?: "0"
        } catch (e: Throwable) {

        }
    }
}
