package kb

import android.media.MediaPlayer
import app.ads5.VideoAdPlayer

/** Starts the ad's video once its player is prepared, unless the ad was paused or finished meanwhile. */
class PreparedListener(private val videoAd: VideoAdPlayer, private val kind: Int) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
        if (!videoAd.paused && !videoAd.finished) mp.start()
    }
}
