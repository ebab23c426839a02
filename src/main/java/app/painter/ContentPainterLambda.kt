/*
 * Holds every argument of one AdLayout call so the composition can run that call again later, as a
 * function of a composer and an Int.
 */
package app.painter

import graphics.ColorFilter
import image.AdLayout
import kotlin.jvm.internal.Lambda
import layout.ContentScale
import app.compose.runtime.Composer
import app.compose.Alignment
import ui.Modifier

// Re-invokes the image composable with the captured arguments
class ContentPainterLambda(
    val model: Any?,
    val contentDescription: String?,
    val modifier: Modifier?,
    val onLoading: Function1<*, Unit>?,
    val onError: Function1<*, Unit>?,
    val alignment: Alignment?,
    val contentScale: ContentScale?,
    val alpha: Float,
    val colorFilter: ColorFilter?,
    val changed: Int,
    val changed1: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {

    override fun invoke(composer: Composer?, force: Int?) {
        // The caller's composer is passed on but the force argument is ignored. The lowest bit of
        // changed1 is set on every re-run.
        AdLayout(
            model, contentDescription, modifier, onLoading, onError,
            alignment, contentScale, alpha, colorFilter, changed,
            composer, changed1 or 1, defaultFlags
        )
    }
}
