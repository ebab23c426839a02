/*
 * Composable FadeScope content that shows AdPlaybackScreen with the stored view model and
 * fullscreen controller.
 */
package app.ads5

import androidx.compose.runtime.Composable
import app.compose2.FadeScope
import app.ui.AdPlaybackScreen

class FadeAnimationLambda(
    val state: AdPlaybackViewModel,
    val callback: FullscreenController
) {
    @Composable
    operator fun FadeScope.invoke() {
        AdPlaybackScreen(state, callback)
    }
}
