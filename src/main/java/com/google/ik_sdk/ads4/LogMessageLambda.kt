package com.google.ik_sdk.ads4

import android.util.Log
import kotlinx.coroutines.CoroutineScope

// Writes a lazily built SDK log message at debug (3) or error (6) priority.
// Any failure is ignored.
internal inline fun CoroutineScope.logMessage(
    priority: Int,
    tag: String,
    label: String,
    crossinline message: () -> String,
) {
    runCatching {
        // A throwing message block gives an empty body, so the label is still logged.
        val content = runCatching { message() }.getOrElse { "" }
        // Any other priority is silently dropped.
        when (priority) {
            3 -> Log.d("ikLogs$tag", "$label: $content")
            6 -> Log.e("ikLogs$tag", "$label: $content")
        }
    }
}
