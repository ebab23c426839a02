package o4

import android.util.Pair
import app.ads5.TaskDispatcher
import java.io.IOException

/** Forwards a load error to the list's load listener. */
class z0_2(
    private val d: TaskDispatcher,
    private val p: Pair<Int, u4.z_2?>,
    private val q: u4.q_2?,
    private val v: u4.v_2?,
    private val e: IOException?,
    private val c: Boolean,
    private val kind: Int,
) : Runnable {
    override fun run() {
        (d.target as e1_2).h?.A(p.first, p.second, q, v, e, c)
    }
}
