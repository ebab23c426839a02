package com.dortalor.sdk.ads

import android.os.Handler
import android.os.Looper

/**
 * Drives a playing house video's progress on the main thread: every 250 ms, once the player knows
 * the video's length, one VideoProgressTask step updates the progress bar, the skip countdown and
 * the quartile events.
 */
internal class ProgressLoop(private val fragment: VastVideoFragment) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        handler.removeCallbacks(this)
        handler.post(this)
    }

    fun cancel() {
        handler.removeCallbacks(this)
    }

    override fun run() {
        val duration = fragment.binding.playerView.player?.duration ?: 0L
        if (duration > 0L) VideoProgressTask(fragment, duration.toInt()).run()
        handler.postDelayed(this, 250L)
    }
}

/** Fires one VAST tracking URL in the background. */
internal object UrlFirer {
    fun fire(url: String) = AdsExecutor.sendRequest(url)
}
