/*
 * Loads one VideoSmallAdapter row's thumbnail: it takes the entry at position as a FileModel and
 * hands its file to VideoThumbnailLoader on the Default dispatcher.
 */
package app.gallery3

import app.core.VideoThumbnailLoader
import app.files.FileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ThumbnailLoadCoroutine(
    adapter: VideoSmallAdapter,
    position: Int,
    holder: VideoSmallViewHolder
    ) {
    val modal = adapter.files!![position] as FileModel
    withContext(Dispatchers.Default) {
        VideoThumbnailLoader(
            modal.file,
            adapter.context,
            holder.thumbnail
        ).run { load() }
    }
}
