package app.gallery2

import android.view.View
import app.core.MediaState
import com.ralvetix.gpscameranewproject.activities.FolderDetailsActivity

/**
 * The folder video dialog's share button (kind 2): shares the video the dialog's player is on
 * (MediaState.player over MediaState.mediaItems), or the one the dialog opened with.
 */
class ShareClickListener(private val activity: FolderDetailsActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val player = MediaState.player
        val playing = player?.currentMediaItemIndex?.let { MediaState.mediaItems.getOrNull(it) }?.file
        val file = playing ?: MediaState.cacheDir ?: return
        player?.pause()
        FileShareHelper.shareFile(activity, file)
    }
}
