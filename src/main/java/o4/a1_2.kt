package o4

import android.util.Pair
import app.ads5.TaskDispatcher

/** Forwards a key-session event to the list's session listener (0..3 select which). */
class a1_2(
    private val d: TaskDispatcher,
    private val p: Pair<Int, u4.z_2?>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val l = (d.target as e1_2).g ?: return
        when (kind) {
            0 -> l.y(p.first, p.second)
            1 -> l.u(p.first, p.second)
            2 -> l.q(p.first, p.second)
            else -> l.l(p.first, p.second)
        }
    }
}
