package tasks

import android.util.Log

/** A named task that is prepared once; SplashTaskRunner brackets [onPrepare] with states 1 and 2. */
abstract class PreparableTask(val name: String) {
    private var state: Int = 0

    fun setState(state: Int) {
        this.state = state
    }

    abstract fun onPrepare()

    /** The tasks' log: a level and the message parts. */
    object Logger {
        fun log(level: Int, parts: Array<Any?>) {
            Log.println(if (level <= 1) Log.DEBUG else Log.INFO, "PreparableTask", parts.joinToString(" "))
        }
    }

    companion object {
        @JvmField
        val LOG = Logger
    }
}
