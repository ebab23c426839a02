package com.google.ik_sdk.ads4

import android.util.Log
import kotlinx.coroutines.CoroutineScope

// Formats the message through AdLogger and writes it at debug (3) or error (6) priority.
// Any failure is ignored.
internal inline fun CoroutineScope.writeAsyncLog(
    module: String,
    event: String,
    priority: Int,
    tag: String,
    label: String,
    detail: String,
    message: () -> String,
) {
    runCatching {
        // A throwing or null message block logs an empty body, so the line is still written.
        val formatted = AdLogger.format(module, event, runCatching { message() }.getOrNull().orEmpty())
        // Priorities other than 3 and 6 write nothing.
        when (priority) {
            3 -> Log.d("ikLogs$tag", "$label: $detail $formatted")
            6 -> Log.e("ikLogs$tag", "$label: $detail $formatted")
        }
    }
}
