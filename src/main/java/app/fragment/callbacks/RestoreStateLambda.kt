package app.fragment.callbacks

import android.os.Bundle
import androidx.navigation.NavDestination as d0_2
import androidx.navigation.NavController as r_2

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
        if (target != null && target.id == targetId) {
            listener.navigate(event, args)
        }
    }
}
