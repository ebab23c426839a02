/*
 * Starts video playback once a path (action 0) or a playlist (any other action) has arrived. The
 * path branch plays at once when no playlist is loaded yet. The playlist branch plays with the
 * playlist once currentPath has been set to a non-empty path.
 */
package app.callbacks2

import com.ralvetix.gpscameranewproject.fragments.VideoPlayerFragment
import java.util.ArrayList

class VideoPlayerCallback(
    private val fragment: VideoPlayerFragment,
    private val action: Int
) : Function1<Any?, Unit> {
    override fun invoke(query: Any?): Unit {
        when (this.action) {
            0 -> {
                // !! throws when the query is null.
                fragment.currentPath = (query as String?)!!
                if (fragment.playlistFiles.isEmpty()) {
                    val path = fragment.currentPath
                    val context = fragment.requireContext()
                    fragment.playVideo(context, path, null)
                }
            }
            else -> {
                fragment.playlistFiles = (query as java.util.ArrayList<app.files.FileModel>)
                // Reverses the stored list in place, so playVideo receives it in the opposite
                // order to the one delivered.
                fragment.playlistFiles.reverse()
                if (fragment.currentPath != "") {
                    val path = fragment.currentPath
                    val context = fragment.requireContext()
                    fragment.playVideo(context, path, fragment.playlistFiles)
                }
            }
        }
        return Unit
    }

}
