/*
 * Wraps composable content in one of two ways, chosen by variant. Variant 0 treats arg as child
 * content and shows it in a Box that fades and scales in, marks it as a polite live region, and
 * calls invalidate on a FadeItemsState once the fade ends. Any other variant reads an index from a
 * State and passes the element of the items array at that index, with title, subtitle and the
 * current composer, to another composable call. The constructor arguments are typed Any?, so each
 * branch relies on receiving the matching types.
 */
package app.nativead.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics

class AdLambda(
    private val title: String,
    private val subtitle: String,
    private val items: Any?,
    private val state: Any?,
    private val variant: Int,
) {

    @Composable
    operator fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val children = arg as @Composable () -> Unit

                androidx.fragment.app.u1_2.v(title)
                androidx.fragment.app.u1_2.v(subtitle)
                val isVisible = true
                // With isVisible fixed to true this gives 150 ms.
                val durationMillis = if (isVisible) 150 else 75
                // items must be a List here. Nulls are dropped before counting: [a, b] gets a 75
                // ms delay, while [a, null] counts as one item and starts at once.
                val delayMillis = if (isVisible && (items as List<*>).filterNotNull().size != 1) 75 else 0
                val opacityAnimation = tween<Float>(durationMillis, delayMillis, LinearEasing)
                androidx.fragment.app.u1_2.v(title)
                // state must be a FadeItemsState or the cast throws ClassCastException.
                val fadeState = state as FadeItemsState
                val onAnimationFinish: () -> Unit = { fadeState.invalidate() }

                // Fades the item in or out, then reports the end of the animation
                val alpha = remember { Animatable(if (!isVisible) 1.0f else 0.0f) }
                // Keyed on isVisible, so the effect restarts only when that key changes.
                // invalidate runs only after animateTo returns; if the effect is cancelled
                // mid-fade, the callback is skipped.
                LaunchedEffect(isVisible) {
                    alpha.animateTo(if (isVisible) 1.0f else 0.0f, animationSpec = opacityAnimation)
                    onAnimationFinish()
                }

                // Scales the item between 80% and full size
                val scaleAnimation = tween<Float>(durationMillis, delayMillis, FastOutSlowInEasing)
                // Starts at 0.8 and grows to full size over the same duration and delay as the
                // fade.
                val scale = remember { Animatable(if (isVisible) 0.8f else 1.0f) }
                LaunchedEffect(isVisible) {
                    scale.animateTo(if (isVisible) 1.0f else 0.8f, animationSpec = scaleAnimation)
                }

                // Reading both values during composition makes every animation frame recompose and
                // redraw the layer.
                val layerModifier = Modifier.graphicsLayer(
                    scaleX = scale.value,
                    scaleY = scale.value,
                    alpha = alpha.value
                )
                androidx.fragment.app.u1_2.v(title)
                Box(
                    modifier = layerModifier.semantics(mergeDescendants = false) {
                        // mergeDescendants = false keeps the children's semantics separate. Polite
                        // lets accessibility services announce changes without interrupting
                        // current speech.
                        liveRegion = LiveRegionMode.Polite
                    }
                ) {
                    children()
                }
            }
            else -> {
                // The State's value must be a Number. toInt truncates it, and the result must be a
                // valid index into the items array or the lookup throws.
                val index = ((state as State<*>).value as Number).toInt()
                com.bumptech.glide.c_2.a1(
                    title,
                    subtitle,
                    currentComposer,
                    (items as Array<*>)[index]
                )
            }
        }
    }
}
