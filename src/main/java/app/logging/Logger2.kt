package app.logging

import android.util.Log

/** A tagged logger that writes each message at one fixed log priority (e.g. 5, warn). */
class Logger2(val tag: String, val priority: Int) {
    fun log(message: String) {
        Log.println(priority, tag, message)
    }
}
