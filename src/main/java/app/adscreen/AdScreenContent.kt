/*
 * Adapts the ad screen to a plain two-argument function taking the composer and change flags, so a
 * caller can run it inside its own composition. invoke wraps AdScreen in a composable lambda and
 * forwards both arguments to it. AdScreen reads the activity's view model on each composition and
 * lays out the full-size surface and the close button from it.
 */
package app.adscreen

import android.view.SurfaceView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import app.ads5.PlayerSize
import app.ads5.VideoSurfaceCallback
import app.runtime.StateCell
import io.tormera.sdk.open.ads.AdActivity

/**
 * The ad screen's content in the compiled call form (composer, changed): the video on a surface
 * (tapping it opens the ad), and a close button once skipping is allowed. Playback pauses while
 * [lifecycleState] is ON_PAUSE.
 */
class AdScreenContent(
    private val activity: AdActivity,
    private val firstToggle: StateCell,
    private val lifecycleState: Lifecycle.Event,
    private val displayState: StateCell,
    private val secondToggle: StateCell,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { AdScreen(activity, lifecycleState) }
        // A composable lambda is called with the composer and change flags, so it is invoked here
        // as a Function2 with the caller's two values.
        return (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }
}

@Composable
private fun AdScreen(activity: AdActivity, lifecycleState: Lifecycle.Event) {
    val viewModel = activity.viewModel
    // This runs on every recomposition, so onPause can be called again while the event stays
    // ON_PAUSE.
    if (lifecycleState == Lifecycle.Event.ON_PAUSE) viewModel.onPause()
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory runs once per view, so the surface callback is attached only if the media
        // player exists at that moment.
        AndroidView(
            factory = { context ->
                SurfaceView(context).also { view ->
                    viewModel.adPlayer.mediaPlayer?.let { view.holder.addCallback(VideoSurfaceCallback(it, view)) }
                }
            },
            modifier = Modifier.fillMaxSize().clickable { viewModel.onOverlayRequested(activity, PlayerSize.SMALL) },
        )
        // Both must hold: skipVisible is observed state, so the button appears when it turns true,
        // while closable is read as it is on each recomposition.
        if (viewModel.skipVisible.value && viewModel.closable) {
            TextButton(
                onClick = { activity.finish() },
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
            ) {
                Text("X")
            }
        }
    }
}
