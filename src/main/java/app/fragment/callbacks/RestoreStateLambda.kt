package app.fragment.callbacks

import android.os.Bundle
import e6.d0_2
import e6.r_2

class RestoreStateLambda(
    val target: d0_2?,
    val targetId: Int,
    val listener: r_2,
    val event: Int,
    val args: Bundle?
) {
    // Acts only while the current entry's id still equals targetId
    fun restore() {
        // A null target also skips delivery, and nothing is kept for a later retry.
        if (target != null && target.j == targetId) {
            listener.l(event, args)
        }
    }
}
