/*
 * Draws a bar inside a FadeScope in the theme accent color, converting the dp span and y offset to
 * pixels for ProgressArcDrawer.
 */
package app.ads5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.animation.Brush
import app.compose2.FadeScope
import app.layout.fillBounds
import app.layout.insetStart
import app.ui.themeColors

class AnimatedBarLambda(
    val startX: Float,
    val endX: Float,
    val y: Float,
    val brush: Brush
) {
    @Composable
    operator fun FadeScope.invoke() {
        val color = themeColors().accent
        val density: Density = LocalDensity.current
        val start = startX
        // Bar width and vertical position converted to pixels for drawing
        val width = with(density) { (endX - start).dp.toPx() }
        val top = with(LocalDensity.current) { y.dp.toPx() }
        // The horizontal offset comes from the startX inset; for example, startX 10 and endX 110
        // at density 2 give a width of 200 px.
        com.bumptech.glide.c_2.J(Modifier.insetStart(start.dp).fillBounds(), ProgressArcDrawer(color, brush, top, width))
    }
}
