/*
 * Maps skip actions to playback calls. Skipping calls onSkip. Pausing also marks the ad paused,
 * cancels the playback job and clears playing. Other actions are ignored.
 */
package app.ads5

class ClaimStateListener(
    val viewModel: AdPlaybackViewModel,
) : Function1<SkipAction, Unit?> {

    override fun invoke(action: SkipAction) {
        when (action) {
            SkipAction.SKIP_TO_COMPLETION -> {
                viewModel.onSkip()
            }

            SkipAction.PAUSE_AD -> {
                viewModel.onPause()
                viewModel.isPaused.value = true
                viewModel.playbackJob?.cancel()
                viewModel.isPlaying.value = false
            }

            else -> {}
        }
    }
}
