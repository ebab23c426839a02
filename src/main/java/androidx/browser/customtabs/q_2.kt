package androidx.browser.customtabs

import android.util.Pair
import app.ads5.TaskDispatcher
import o4.e1_2

/** Forwards a key-session acquisition with its state to the list's session listener. */
class q_2(
    private val d: TaskDispatcher,
    private val p: Pair<Int, u4.z_2?>,
    private val state: Int,
    private val kind: Int,
) : Runnable {
    override fun run() {
        (d.target as e1_2).g?.j(p.first, p.second, state)
    }
}
