/*
 * Compose content lambda that calls the wrapped AnimatedVisibility content, passing the scope and
 * composer through with flags derived from the captured changed value.
 */
package app.ads5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// Forwards AnimatedVisibility content together with the caller's changed flags
class AnimatedVisibilityLambda(
    val content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
    val changed: Int,
    val variant: Int
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?) {
        // Both variants make the same call, so variant does not change the result.
        when (variant) {
            0 -> {
                val visibilityScope = scope as AnimatedVisibilityScope
                val currentComposer = composer as Composer
                (flags as Number).toInt()
                // The result is ((changed shr 6) and 0x70) or 8: changed 0x400 gives 0x10, masked
                // 0x10, then 0x18. The incoming flags are ignored.
                content.invoke(visibilityScope, currentComposer, changed shr 6 and 0x70 or 8)
            }
            else -> {
                val visibilityScope = scope as AnimatedVisibilityScope
                val currentComposer = composer as Composer
                (flags as Number).toInt()
                content.invoke(visibilityScope, currentComposer, changed shr 6 and 0x70 or 8)
            }
        }
    }
}
