package callbacks

import android.widget.TextView
import app.files.FileModel
import com.ralvetix.gpscameranewproject.fragments.VideoPlayerFragment

/**
 * The player's video strip picked a video (its position, or the FileModel itself): shows its name
 * in [fileName] and plays it first, the rest of [files] after it. [mode] names the caller (12: the
 * player screen).
 */
class VideoSelectionCallback(
    private val fragment: VideoPlayerFragment,
    private val mode: Int,
    private val fileName: TextView,
    private val files: ArrayList<FileModel>
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val picked = when (value) {
            is Int -> files.getOrNull(value)
            is FileModel -> value
            else -> null
        } ?: return
        fileName.text = picked.file.name
        fragment.player?.release()
        fragment.player = null
        fragment.playVideo(fragment.requireContext(), picked.file.path, files)
    }
}
