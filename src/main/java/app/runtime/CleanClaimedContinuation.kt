package app.runtime

import app.core.MediaState
import app.files.FileModel
import java.io.File

/**
 * The folder video dialog's thumbnail strip (kind 8): the picked video (its row index, FileModel or
 * file) plays in the dialog's player, MediaState.player, whose playlist is MediaState.mediaItems.
 * [path] is the video the dialog opened with.
 */
class CleanClaimedContinuation(private val path: String, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(picked: Any?) {
        val player = MediaState.player ?: return
        val index = when (picked) {
            is Int -> picked
            is FileModel -> MediaState.mediaItems.indexOfFirst { it.file.path == picked.file.path }
            is File -> MediaState.mediaItems.indexOfFirst { it.file.path == picked.path }
            else -> -1
        }
        if (index in 0 until player.mediaItemCount) {
            player.seekTo(index, 0L)
            player.play()
        }
    }
}
