package app.ads5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The playback timer of an ad screen: while the video plays, its position is reported to the
 * view model ([AdPlaybackViewModel.onProgress]) every [PERIOD_MS]; it ends when the video is done.
 */
class PlaybackTimerLambda(
    private val viewModel: AdPlaybackViewModel,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            val player = viewModel.adPlayer
            if (player.finished) return
            val mediaPlayer = player.mediaPlayer
            if (player.prepared && mediaPlayer != null && mediaPlayer.isPlaying) {
                val position = mediaPlayer.currentPosition.toFloat()
                val duration = mediaPlayer.duration.toFloat()
                withContext(Dispatchers.Main) { viewModel.onProgress(position, duration) }
            }
            delay(PERIOD_MS)
        }
    }

    companion object {
        const val PERIOD_MS = 250L
    }
}
