package i4

import android.os.Handler

/** Posts work to the thread of [a]. */
class w_2(@JvmField val a: Handler) {
    fun c(runnable: Runnable): Boolean = a.post(runnable)
}
