/*
 * Timer task that, on each run, moves to the UI thread and updates the fragment's progress bar,
 * skip countdown and quartile tracking from the player's position. Progress is a percentage of
 * totalDuration, and the fragment's quartileIndex is shared state advanced here so that each
 * quartile event fires once. A failure while reading the position cancels the task.
 */
package com.dortalor.sdk.ads

import android.os.Build
import java.util.TimerTask

internal class VideoProgressTask(
    private val fragment: VastVideoFragment,
    private val totalDuration: Int,
) : TimerTask() {

    override fun run() {
        // run is called on the Timer thread, while the views must be touched on the main thread;
        // if the fragment has no activity, nothing happens.
        fragment.activity?.runOnUiThread {
            updateProgress(fragment, totalDuration, this)
        }
    }

    companion object {
        private fun updateProgress(
            fragment: VastVideoFragment,
            totalDuration: Int,
            task: VideoProgressTask
        ) {
            val currentPosition: Int = try {
                val position = fragment.binding.playerView.player?.currentPosition.unwrapOrDefault().toInt()
                // A zero position returns before the bar, the countdown or the quartiles are
                // updated.
                if (position == 0) return
                // For example, position 7500 with totalDuration 30000 gives 25; a totalDuration of
                // 0 throws, and the catch below cancels the task.
                100 * position / totalDuration
            } catch (ex: Exception) {
                AdLogger.logWarning("VAST_TAG mediaPlayer.getCurrentPosition exception: ${ex.message}")
                task.cancel()
                return
            }

            // On API 24 and later the progress change is animated.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fragment.binding.progressBar.setProgress(currentPosition, true)
            } else {
                fragment.binding.progressBar.progress = currentPosition
            }
            fragment.updateSkipCountdown()
            // Each step of 25% advances the quartile index; quartiles 1..3 fire their tracking event
            if (currentPosition >= fragment.quartileIndex * 25) {
                // Index 0 fires nothing and only moves to 1; since one step is taken per tick, a
                // jump from 10% to 60% fires firstQuartile now and midpoint on the next tick.
                when (fragment.quartileIndex) {
                    1 -> fragment.processEvent(VastTrackingEvent.firstQuartile)
                    2 -> fragment.processEvent(VastTrackingEvent.midpoint)
                    3 -> fragment.processEvent(VastTrackingEvent.thirdQuartile)
                }
                fragment.quartileIndex++
            }
        }
    }
}
