/*
 * Makes the Dp Animatable jump straight to the stored target value, with no animation, when
 * invoked from a coroutine.
 */
package app.nativead.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

class AnimateValueContinuation(
    private val animatable: Animatable<Dp, AnimationVector1D>,
    private val targetValue: Float,
) {

    suspend operator fun invoke() {
        animatable.snapTo(Dp(targetValue))
    }
}
