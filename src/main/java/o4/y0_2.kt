package o4

import android.util.Pair
import app.ads5.TaskDispatcher

/** Forwards a load event to the list's load listener: 0 completed, 1 started, 2 canceled. */
class y0_2(
    private val d: TaskDispatcher,
    private val p: Pair<Int, u4.z_2?>,
    private val q: u4.q_2?,
    private val v: u4.v_2?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val l = (d.target as e1_2).h ?: return
        when (kind) {
            0 -> l.z(p.first, p.second, q, v)
            1 -> l.t(p.first, p.second, q, v)
            else -> l.e(p.first, p.second, q, v)
        }
    }
}
