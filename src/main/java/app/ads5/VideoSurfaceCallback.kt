/*
 * Sizes a new video surface to the player's aspect ratio, seeks to the current position and
 * attaches the player to the surface; when the surface is destroyed, it hands the player to a
 * background task.
 */
package app.ads5

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import media.VideoSeeker

class VideoSurfaceCallback(
    private val player: MediaPlayer,
    private val view: SurfaceView
) : SurfaceHolder.Callback {

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Fit the surface to the video's aspect ratio.
        val ratio = player.videoWidth.toFloat() / player.videoHeight
        val view_ratio = view.width.toFloat() / view.height
        val params: ViewGroup.LayoutParams = view.getLayoutParams()
        // A video wider than the view keeps the view's width and shrinks the height: a 1920x1080
        // video in a 1080x1920 view gives 1080x607. Otherwise the height is kept.
        if (ratio > view_ratio) {
            params.height = (view.width / ratio).toInt()
            params.width = view.width
        } else {
            params.width = (view.height * ratio).toInt()
            params.height = view.height
        }
        view.setLayoutParams(params)
        val position = player.currentPosition

        // Uses VideoSeeker on API 26 and above and plain seekTo below that.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            VideoSeeker.seekClosest(player, position)
        } else {
            player.seekTo(position)
        }

        player.setDisplay(holder)
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        CoroutineScope(Dispatchers.IO).launch(block = RewardFlowLambda(player))
    }
}
