package r

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * An infinite transition's frame state: [a] its animations, [b] whether a child animation needs a
 * refresh, [c] the frame time the transition started at (Long.MIN_VALUE before its first frame),
 * [d] whether any animation is still running.
 */
class f0_2 {
    @JvmField
    val a = Animations()

    @JvmField
    val b: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    var c: Long = Long.MIN_VALUE

    @JvmField
    val d: MutableState<Boolean> = mutableStateOf(false)

    /** The animations in the order they were added: [b] holds them, [d] counts them. */
    class Animations {
        @JvmField
        var b: Array<Any?> = arrayOfNulls(16)

        @JvmField
        var d: Int = 0

        fun add(animation: a0_2) {
            if (d == b.size) b = b.copyOf(d * 2)
            b[d++] = animation
        }
    }
}
