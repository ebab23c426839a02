/*
 * Animates a layout's size toward its child's measured size. Each measure pass packs the child's
 * width and height into one Long. The first pass creates the animation state. Later passes start a
 * SizeAnimationJob in the given coroutine scope whenever that size differs from the animation's
 * target. The layout reports the animation's current value rather than the child's size, and the
 * child is placed at the origin through LayoutLambda.
 */
package app.compose2

import app.animation.AnimatedState
import app.animation.AnimationSpec
import app.animation.FiniteAnimationSpec
import app.animation.VectorConverters
import app.compose.layout.Measurable
import app.compose.layout.MeasureResult
import app.compose.layout.MeasureScope
import app.compose.unit.IntSize
import app.geometry.Sizes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimatedSizeModifier(
    animSpec: FiniteAnimationSpec,
    scope: CoroutineScope,
) : AdConfig2() {

    var onFrame: Function2<*, *, *>? = null
    var animationState: MinPriorityFilter? = null
    val animationSpec: AnimationSpec = animSpec
    val coroutineScope: CoroutineScope = scope

    override fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult {
        val placeable = measurable.measure(constraints)
        val target = Sizes.intSize(placeable.width, placeable.height)
        var currentState = animationState
        if (currentState != null) {
            val animatedState = currentState.animatable
            // Restart the animation only when the measured size differs from the current target
            if (target != (animatedState.targetState.value as IntSize).packedValue) {
                // Records the size shown right now as startSize before the job is launched with
                // the new target.
                currentState.startSize = (animatedState.value as IntSize).packedValue
                coroutineScope.launch(
                    block = SizeAnimationJob(currentState, target, this@AnimatedSizeModifier, null),
                )
            }
        } else {
            val initial = IntSize(target)
            val converter = VectorConverters.IntSizeToVector
            val threshold = IntSize(Sizes.intSize(1, 1))
            val animatedState = AnimatedState(
                initial,
                converter,
                threshold,
            )
            currentState = MinPriorityFilter(animatedState, target)
        }
        animationState = currentState
        // Width is the upper 32 bits and height the lower 32 bits, so 100x40 is packed as (100 shl
        // 32) or 40.
        val size = (currentState.animatable.value as IntSize).packedValue
        val measuredHeight = size.toInt()
        return layout(
            (size shr 32).toInt(),
            measuredHeight,
            emptyMap(),
            LayoutLambda(placeable, 0),
        )
    }
}
