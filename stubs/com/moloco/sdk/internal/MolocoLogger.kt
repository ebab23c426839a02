// Stand-in for Moloco's logger (com.moloco.sdk.internal.MolocoLogger): writes to the Android log.
package com.moloco.sdk.internal

import android.util.Log

object MolocoLogger {
    @JvmStatic
    @JvmOverloads
    fun info(tag: String, message: String, throwable: Throwable? = null) {
        Log.i("Moloco", "[$tag] $message", throwable)
    }

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, message: String, throwable: Throwable? = null) {
        Log.e("Moloco", "[$tag] $message", throwable)
    }
}
