/*
 * Runs one playback action of AdPlaybackViewModel as a no-argument function, chosen by caseIndex
 * when invoked. Index 0 toggles mute, 1 reports the played fraction, 2 pauses, and any other index
 * goes back. Every branch returns Unit except 1, which returns a Float, so the result type is Any.
 */
package app.ads5

import kotlin.jvm.internal.Lambda

class AdControlLambda(
    val owner: AdPlaybackViewModel,
    val caseIndex: Int
) : Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        val h = caseIndex
        var volume = 1.0f
        val i = owner
        when (h) {
            0 -> {
                i.logger
                val isMuted = i.isMuted
                isMuted.value = !(isMuted.value as Boolean)
                val player = i.adPlayer
                val log = "mute - isMuted = ${isMuted.value}"
                player.environment

                // Volume starts at 1, so muting sends 0 to both channels and unmuting sends full
                // volume. A null mediaPlayer skips this, but isMuted has already flipped.
                if (isMuted.value as Boolean) volume = 0f
                player.mediaPlayer?.setVolume(volume, volume)
                i.playbackJob?.cancel()
                i.startTimer()
                return Unit
            }
            // A zero duration with nonzero progress divides to infinity, which the cap turns into
            // 1.
            1 -> {
                // Fraction played, capped at 1: 5 of 20 gives 0.25, and 30 of 20 gives 1. The
                // duration is read from volume, where onProgress stores it.
                return ((i.progress.value as Number).toFloat() / (i.volume.value as Number).toFloat()).let { if (it > 1f) 1f else it }
            }
            2 -> {
                i.logger
                i.onPause()
                i.isPaused.value = true
                i.playbackJob?.cancel()
                i.isPlaying.value = false
                return Unit
            }
            else -> {
                i.onBackPressed()
                return Unit
            }
        }
    }
}
