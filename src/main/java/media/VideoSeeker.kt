package media

import android.media.MediaPlayer
import androidx.annotation.RequiresApi

/** Seeks a player to the frame closest to a position (API 26 seek mode). */
object VideoSeeker {
    @JvmStatic
    @RequiresApi(26)
    fun seekClosest(player: MediaPlayer, position: Int) {
        player.seekTo(position.toLong(), MediaPlayer.SEEK_CLOSEST)
    }
}
