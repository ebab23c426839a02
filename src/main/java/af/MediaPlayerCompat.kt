package af

import android.media.MediaPlayer
import androidx.annotation.RequiresApi

/** API 26 seeks of the ad player: back to where it was, or to the last frame. */
object MediaPlayerCompat {
    @JvmStatic
    @RequiresApi(26)
    fun seekToPosition(player: MediaPlayer, position: Int) {
        player.seekTo(position.toLong(), MediaPlayer.SEEK_CLOSEST)
    }

    @JvmStatic
    @RequiresApi(26)
    fun seekToEnd(player: MediaPlayer, duration: Int) {
        player.seekTo(duration.toLong(), MediaPlayer.SEEK_CLOSEST)
    }
}
