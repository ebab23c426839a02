/*
 * Loads a video row's thumbnail. From Android Q on it uses VideoThumbnailLoader on a background
 * dispatcher; on older versions it uses Glide on the main thread.
 */
package app.gallery3

import android.os.Build
import app.core.VideoThumbnailLoader
import app.files.FileModel
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoAdapter.loadImage(position: Int, holder: VideoViewHolder, model: FileModel) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // This branch reads the file from items at position rather than from model; a
        // non-FileModel entry there throws ClassCastException.
        val item = items[position] as FileModel
        withContext(Dispatchers.Default) {
            VideoThumbnailLoader(item.file, context, holder.thumbnail).run { load() }

        }
    } else {
        withContext(Dispatchers.Main) {
            Glide.with(holder.itemView.context).a().load(model.file).into(holder.thumbnail)

        }
    }
}
