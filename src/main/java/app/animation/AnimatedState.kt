/*
 * Holds one animation's state: a value state seeded from the initial value and exposed as the
 * source's value, the start and target values, the converter and spec, and running and finished
 * flags with a last frame time.
 */
package app.animation

import app.compose.runtime.ChannelSource
import com.moloco.sdk.internal.publisher.t_2

class AnimatedState(
    transition: ErrorFactory,
    initialValue: Number,
    targetValue: Number,
    typeConverter: DataStoreCore,
    animationSpec: AnimationSpec
) : ChannelSource {
    val valueState = t_2.W0(initialValue)
    override val value: Any? get() = valueState.value

    var initialValue: Any = initialValue
    var targetValue: Any = targetValue

    val typeConverter: DataStoreCore = typeConverter

    var animationSpec = animationSpec

    /**
     * Built once from the constructor arguments, so later assignments to initialValue, targetValue
     * or animationSpec do not rebuild it on their own.
     */
    var animation: RewardIdSelector = RewardIdSelector(animationSpec, typeConverter, initialValue, targetValue)

    var isFinished = false
    var isRunning = false
    var lastFrameTime = 0L

    val transition: ErrorFactory = transition
}
