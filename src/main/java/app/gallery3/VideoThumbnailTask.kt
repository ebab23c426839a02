/*
 * Fills a video row's thumbnail. From API 29 on, VideoThumbnailLoader runs on the Default
 * dispatcher with the adapter's context cast to Context; below that, PreviewGlideCoroutine runs on
 * the main thread.
 */
package app.gallery3

import android.os.Build
import app.core.VideoThumbnailLoader
import app.listeners.MediaFileAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VideoThumbnailTask(file: File, adapter: MediaFileAdapter, holder: VideoViewHolder2) {
    if (Build.VERSION.SDK_INT >= 29){
        withContext(Dispatchers.Default) { VideoThumbnailLoader(file,adapter.context as android.content.Context,holder.thumbnailHolder).run { load() } }
    }else{
        withContext(Dispatchers.Main){
            PreviewGlideCoroutine(holder, file)
        }
    }
}
