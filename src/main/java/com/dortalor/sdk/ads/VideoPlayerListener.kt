/*
 * Drives a VAST video fragment from player state, keeping all shared state in the owner's fields.
 * The first STATE_READY sends the start event, impression callback, Impression URLs and ad
 * tracking, and for open-format ads it starts a skip countdown. Every READY resets volume and
 * restarts a 250 ms progress timer. STATE_ENDED makes the ad closeable, stops the timer, fills the
 * progress bar, finishes, and reports completion unless playback failed. onPlayerError logs, runs
 * the error event and finishes; the other callbacks do nothing.
 */
package com.dortalor.sdk.ads

import android.os.Build
import android.os.CountDownTimer
import android.view.View
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import java.util.Timer

internal class VideoPlayerListener(private val owner: VastVideoFragment) : Player.Listener {
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}
    override fun onCues(cues: CueGroup) {
        super.onCues(cues)
    }
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {}
    override fun onEvents(player: Player, events: Player.Events) {}
    override fun onIsLoadingChanged(isLoading: Boolean) {}
    override fun onIsPlayingChanged(isPlaying: Boolean) {}
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onMetadata(metadata: Metadata) {}
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {}
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {}
    @Deprecated("")
    override fun onLoadingChanged(isLoading: Boolean) {}
    @Deprecated("")
    override fun onCues(cues: List<Cue>) {}
    @Deprecated("")
    override fun onPositionDiscontinuity(reason: Int) {}

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {}
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {}

    override fun onPlaybackStateChanged(playbackState: Int) {}

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}
    override fun onAudioSessionIdChanged(audioSessionId: Int) {}
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}
    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {}
    override fun onRepeatModeChanged(repeatMode: Int) {}
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {}
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}
    override fun onTracksChanged(tracks: Tracks) {}
    override fun onVideoSizeChanged(videoSize: VideoSize) {}
    override fun onVolumeChanged(volume: Float) {}
    override fun onSurfaceSizeChanged(width: Int, height: Int) {}
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // The player can return to READY after buffering, so the started flag limits the countdown
        // and tracking to the first time, while volume and the timer are redone each time.
        if (playbackState == Player.STATE_READY) {
            owner.resumed = true
            owner.context.logVastAction("video_loaded", owner.adData?.networkName, "show")
            owner.hideProgress()
            // The countdown applies only to open-format ads before the first start; d and e are
            // shown and c hidden until it ends.
            if (!owner.started && owner.adData?.adFormat == DortaLorAdFormat.OPEN.value) {
                owner.binding.value.d.visibility = View.VISIBLE
                owner.binding.value.e.visibility = View.VISIBLE
                owner.binding.value.c.visibility = View.GONE
                // Runs for secondsToSkip seconds and ticks once a second.
                object : CountDownTimer(owner.secondsToSkip * 1000L, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Once the fragment has no view, the timer cancels itself instead of
                        // touching the binding.
                        if (owner.view != null) {
                            // This is the whole seconds left, minus one. With 4,999 ms left, 4999
                            // / 1000 = 4, giving 3; below 1,000 ms it gives -1 and the label drops
                            // its count. The text is set only when the value changes.
                            val nextSkipTime = (millisUntilFinished / 1000).dec()
                            if (owner.currentSecondsToSkip != nextSkipTime) {
                                owner.currentSecondsToSkip = nextSkipTime
                                val text = if (owner.currentSecondsToSkip >= 0
                                ) "Bỏ qua trong ${owner.currentSecondsToSkip}s" else "Bỏ qua"
                                owner.binding.value.e.text = text

                            }
                        } else {
                            this.cancel()
                        }
                    }

                    /**
                     * Ending the countdown makes the ad closeable; STATE_ENDED does so as well.
                     */
                    override fun onFinish() {
                        if (owner.view != null) {
                            owner.binding.value.d.visibility = View.GONE
                            owner.binding.value.e.visibility = View.GONE
                            owner.binding.value.c.visibility = View.VISIBLE
                            owner.closeable = true
                        }
                    }
                }.start()
            }

            // Runs once per ad: started is set after the start event and impression callback, but
            // before the Impression URLs fire.
            if (!owner.started) {
                owner.processEvent(VastTrackingEvent.start)
                logDebug("VAST_TAG entered processImpressions")
                owner.adData?.let { data ->
                    data.fullScreenCallback?.onAdImpression(data.trackingUrl ?: "")
                }
                owner.started = true
                // With no VAST model, impressions is null, and fireUrls receives null.
                val impressions = owner.vastModel?.let { vastModel ->
                    logDebug("getImpressions")
                    vastModel.queryXPath("//Impression")
                }
                owner.context.logVastAction("impression", owner.adData?.networkName, "show")
                VastVideoFragment.fireUrls(impressions)

                // Ad-event tracking is skipped for the GAM network and when no tracking URL is
                // set.
                if (owner.adData?.networkName != "GAM") {
                    owner.adData?.trackingUrl?.let { v ->
                        AdsExecutor.trackAdEvent(
                            v,
                            DortaLorAdFormat.INTERSTITIAL.value.uppercase()
                        )
                    }
                }
            }

            owner.setupVolume()

            logDebug("VAST_TAG entered startQuartileTimer")
            // Cancelling the previous Timer keeps repeated READY states from stacking progress
            // tasks.
            owner.progressTimer?.run {
                cancel()
                owner.progressTimer = null
            }
            // The player's duration, converted by parseAny, becomes the task's total; the task
            // runs at once and then every 250 ms.
            val totalDelay =
                (owner.binding.value.g.player?.duration).parseAny().toInt()
            owner.progressTimer = Timer()
            owner.progressTimer?.schedule(VideoProgressTask(owner, totalDelay), 0, 250)
        } else if (playbackState == Player.STATE_ENDED) {
            // The ad becomes closeable at the end even if the skip countdown is still running.
            owner.closeable = true
            owner.progressTimer?.run {
                cancel()
                owner.progressTimer = null
            }
            owner.binding.value.b.visibility = View.GONE

            // The animated setProgress overload exists only from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                owner.binding.value.f.setProgress(100, true)
            } else {
                owner.binding.value.f.progress = 100
            }

            owner.finishOnUiThread()
            // Completion is reported only when no playback failure was recorded.
            if (!owner.playbackFailed) {
                owner.processEvent(VastTrackingEvent.complete)
            }
        }
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
    }

    override fun onPlayerError(error: PlaybackException) {
        // Order: the failure is recorded and logged twice, the progress is hidden, the error event
        // runs, then finish is requested and playbackTimer is cancelled.
        owner.setPlaybackFailed()

        owner.context.logVastError(
            VastErrorType.ERROR_VIDEO_ERROR.value,
            "show",
            owner.adData?.networkName
        )

        owner.context.logVastAction("video_error", owner.adData?.networkName, "show")

        logError("VAST_TAG entered onError -- $error")
        owner.hideProgress()

        owner.runErrorEvent()
        owner.requestFinish()
        owner.playbackTimer.cancel()
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {}
}
