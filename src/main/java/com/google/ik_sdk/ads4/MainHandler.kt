/*
 * Gives each call a new Handler on the main looper, with one shared instance in the companion.
 */
package com.google.ik_sdk.ads4

import android.os.Handler
import android.os.Looper

class MainHandler : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }

    companion object {
        val instance = MainHandler()
    }
}
