/*
 * Compose restart lambda that calls CacheStorage.AnimatedBlock again with the captured visibility,
 * index, modifier, content and default flags.
 */
package app.ads5

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import o0.j_2
import r4.CacheStorage

// Restarts the composable with the same arguments on recomposition
class AdContentLambda(
    val visible: Boolean,
    val index: Int,
    val modifier: j_2,
    val content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, flags: Any?) {
        val currentComposer = composer as Composer
        (flags as Number).toInt()
        // The incoming flags are read and dropped. The captured changed value is reused with its
        // lowest bit set.
        CacheStorage.AnimatedBlock(visible, index, modifier, content, currentComposer, changed or 1, defaults)
    }
}
