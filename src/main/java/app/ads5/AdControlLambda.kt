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
        // caseIndex 0 toggles mute, 1 returns progress, 2 pauses, and any other value handles back
        // press.
        when (h) {
            0 -> {
                i.logger
                val isMuted = i.isMuted
                isMuted.setValue(!(isMuted.getValue() as Boolean))
                val player = i.adPlayer
                val log = "mute - isMuted = ${isMuted.getValue()}"
                player.environment

                // Volume stays 1.0 unless the newly toggled state is muted.
                if (isMuted.getValue() as Boolean) volume = 0f
                player.mediaPlayer?.setVolume(volume, volume)
                // Restarts the timer after cancelling any running playback job.
                i.playbackJob?.cancel()
                i.startTimer()
                return Unit
            }
            1 -> {
                // Fraction played, capped at 1: 5 of 20 gives 0.25, and 30 of 20 gives 1.
                return ((i.progress.getValue() as Number).toFloat() / (i.duration.getValue() as Number).toFloat()).let { if (it > 1f) 1f else it }
            }
            2 -> {
                i.logger
                i.onPause()
                i.isPaused.setValue(true)
                i.playbackJob?.cancel()
                i.isPlaying.setValue(false)
                return Unit
            }
            else -> {
                i.onBackPressed()
                return Unit
            }
        }
    }
}
