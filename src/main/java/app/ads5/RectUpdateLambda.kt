package app.ads5

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import app.animation.e_2

/**
 * Writes the received value into [rectState]: a [Rect] for modes 0 to 3,
 * otherwise the current animation value as a float.
 */
class RectUpdateLambda(
    private val rectState: MutableState<Any?>,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Modes 0 to 3 store the Rect unchanged. Any other mode stores d() as a Float, so 2.0
        // becomes 2.0f.
        when (mode) {
            0 -> rectState.value = p1 as Rect
            1 -> rectState.value = p1 as Rect
            2 -> rectState.value = p1 as Rect
            3 -> rectState.value = p1 as Rect
            else -> rectState.value = ((p1 as e_2<*, *>).d() as Number).toFloat()
        }
    }

}
