/*
 * Handles taps on the fullscreen ad player. Kind 0 sets the shared Compose state to true when the
 * app is online. Any other kind either toggles the playback controls or, when the player is
 * clickable, reports a click and then runs the kind 0 logic.
 */
package app.ads.ui

import app.ads5.ClickSource
import app.ads5.PlayerSize

import androidx.compose.runtime.MutableState

import io.tormera.sdk.open.ads.AdActivity

class AdActivityFullscreenLambda(
    val activity: AdActivity,
    val state: MutableState<Boolean>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                if ((activity.viewModel.getAppInstallMeta()).value.isOnline) {
                    state.value = true
                }
            }

            else -> {
                activity.viewModel.apply {
                    val onClicked = AdActivityFullscreenLambda(activity, state, 0)
                    // When the player is not clickable and playback is unfinished, a tap flips
                    // control visibility, cancels playbackJob and restarts the timer.
                    if (!isFullscreenClickable) {
                        if (!isFinished.value) {
                            logger.javaClass
                            controlsVisible.value = !controlsVisible.value
                            playbackJob?.cancel()
                            startTimer()
                        }
                    } else {
                        // A FULLSCREEN view type reports the click as coming from the end screen;
                        // any other view type reports it as coming from the video.
                        val source = if ((getAppInstallMeta()).value.viewType == PlayerSize.FULLSCREEN) ClickSource.FULLSCREEN_CTA_ENDSCREEN else ClickSource.FULLSCREEN_CTA_VIDEO
                        behaviour.handleClick(
                            activity, source
                        )
                        onClicked.invoke()
                    }
                }
            }
        }
    }
}
