package kb

import android.media.MediaPlayer
import app.ads5.VideoAdPlayer

/** Ends the ad's playback (progress to the end, video-end tracking) when its player completes. */
class CompletionListener(private val videoAd: VideoAdPlayer, private val kind: Int) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        VideoAdPlayer.finishPlayback(videoAd)
    }
}
