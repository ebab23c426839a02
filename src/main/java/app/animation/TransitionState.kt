/*
 * Lazily creates one DigitalCompassHelper per instance for a transition host. Its start and target
 * come from mapping the host's current state, and its animation is added to the host's list only
 * when it is created. Every call to updateTransition then swaps in the latest target mapping and
 * spec and updates from the host's current segment.
 */
package app.animation

import navutil.NavHelper

class TransitionState(
    transitionState: TransitionHost,
    val typeConverter: DataStoreCore,
    label: String
) {
    val transitionState = transitionState

    val label = label

    var transition: DigitalCompassHelper? = null

    fun updateTransition(
        transitionSpec: (Any?) -> Any?,
        targetState: (Any?) -> Any?
    ): DigitalCompassHelper {
        // On the first call targetState runs twice on the current state, once for the value and
        // once for the vector made by NavHelper.toVector.
        val transition = this.transition ?: DigitalCompassHelper(
            this,
            ResolveAdUnitTask(
                transitionState,
                targetState(transitionState.currentState()),
                NavHelper.toVector(typeConverter, targetState(transitionState.currentState())),
                typeConverter,
                label
            ), transitionSpec, targetState
        ).also {
            this.transition = it
            // This sits inside also, so the animation joins the host's list once and repeat calls
            // add no duplicates.
            transitionState.animations.add(it.animation)
        }
        transition.targetValueByState = targetState
        transition.transitionSpec = transitionSpec
        transition.update(transitionState.segment())
        return transition
    }
}
