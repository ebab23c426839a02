package r3

import android.util.Pair
import app.ads5.TaskDispatcher
import o4.e1_2

/** Forwards an event with one argument: 5 a format change to the load listener, 6 a session error. */
class o_2(
    private val d: TaskDispatcher,
    private val kind: Int,
    private val p: Pair<Int, u4.z_2?>,
    private val arg: Any?,
) : Runnable {
    override fun run() {
        val list = d.target as e1_2
        if (kind == 5) {
            list.h?.s(p.first, p.second, arg as u4.v_2?)
        } else {
            list.g?.i(p.first, p.second, arg as Exception?)
        }
    }
}
