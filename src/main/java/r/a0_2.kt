package r

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One animation of the infinite transition [l]: [g] its current value, [h] what it plays, [i] whether
 * it has finished, [j] whether it restarts on the next frame, [k] the play time it (re)started at.
 */
class a0_2(@JvmField val l: f0_2, initialValue: Any?, @JvmField val h: Animation) {
    @JvmField
    val g: MutableState<Any?> = mutableStateOf(initialValue)

    @JvmField
    var i: Boolean = false

    @JvmField
    var j: Boolean = true

    @JvmField
    var k: Long = 0L

    /** What an animation plays: [d] its target value, [h] its length in nanoseconds, [a] its value at a play time. */
    interface Animation {
        val d: Any?
        val h: Long

        fun a(playTimeNanos: Long): Any?
    }
}
