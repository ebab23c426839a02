/*
 * Holds the playback state for one ad URL. finishPlayback can be called repeatedly: it marks the
 * ad finished and reports full progress, and for each listener it sends video-end analytics and
 * tracking and sets videoCompleted only once.
 */
package app.ads5

import android.media.MediaPlayer
import logging.Logger2

 class VideoAdPlayer(val environment : Logger2, val url : String) { var paused : kotlin.Boolean = false; var finished : Boolean=false; var skipped : Boolean=false; var player : MediaPlayer?=null; var listener : AdPlaybackViewModel?=null
    var prepared: Boolean = false
    var surface: android.view.Surface? = null
    /**
     * Alias for player; reading and writing it use the same field.
     */
    var mediaPlayer: MediaPlayer?
        get() = player
        set(value) { player = value }
    /**
     * Returns early when already finished, and otherwise passes the duration as both progress
     * arguments so that the listener sees completion.
     */
    companion object{fun finishPlayback(videoAd : VideoAdPlayer): Unit { if(videoAd.finished)return ; else videoAd.finished=true; val duration = videoAd.player?.duration?.toFloat() ?: 1F; videoAd.listener?.onProgress (duration, duration)
            val listener = videoAd.listener ?: return
            val finishHandled = listener.finishHandled
            // finishHandled is set before tracking, so a later finish through the same listener
            // sends nothing again.
            if (!finishHandled.value) {
                // lateinit: throws if the ad id was never set
                listener.adId
                finishHandled.value = true
                val communication = listener.communication
                // Throws ClassCastException if the repository is any other AdController.
                val hub = communication.repository as AdTrackingHub
                val ad = communication.ad
                hub.analytics.trackEvent(AnalyticsEvents.videoEnd(null), ad, null)
                hub.event.trackEvent(TrackingEvent3.VIDEO_END, ad.type, ad.advertising, ad.objectId, 0, null)
                listener.videoCompleted.value = true
            }
        }; };};
