package androidx.appcompat.widget

import android.os.Process

/**
 * A step the app runs on another thread; [kind] picks it. 16: a pool thread's body, which lowers
 * the thread to just above background priority and then runs [argument] (the pool's task).
 */
class k_2(private val kind: Int, private val owner: Any?, private val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            16 -> {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND + Process.THREAD_PRIORITY_MORE_FAVORABLE)
                (argument as Runnable).run()
            }
            else -> throw IllegalArgumentException("unknown step $kind for $owner")
        }
    }
}
