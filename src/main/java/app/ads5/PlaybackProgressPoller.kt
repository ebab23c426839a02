/*
 * Polls a VideoAdPlayer about every 30 ms and forwards playback positions to its listener, forcing
 * finishPlayback once the position overshoots the duration; the loop ends only when the ad is
 * finished.
 */
package app.ads5

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class PlaybackProgressPoller(private val videoAd: VideoAdPlayer) {
    // Set once from the player's duration; the loop never updates it
    private var lastPosition = 0f

    suspend fun poll() {
        // Takes the duration, or 1 when there is no player.
        lastPosition = videoAd.player?.duration?.toFloat() ?: 1f
        while (true) {
            delay(1.seconds / 33)
            if (videoAd.finished) break
            if (videoAd.player?.isPlaying == true) {
                val curPosition = videoAd.player?.currentPosition?.toFloat() ?: 1f
                // With a duration of 10000, a position of 10301 ends playback, while 10300 does
                // not.
                if ((curPosition - lastPosition) > 300) {
                    VideoAdPlayer.finishPlayback(videoAd)
                    break
                }
                // Checked again so that no progress is reported after the ad is marked finished.
                if (videoAd.finished) break
                videoAd.listener?.onProgress(curPosition, lastPosition)
            }
        }
    }
}
