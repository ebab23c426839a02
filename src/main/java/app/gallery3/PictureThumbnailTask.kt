/*
 * Fills a picture row's thumbnail. From API 29 on, ThumbnailLoader runs on the Default dispatcher;
 * below that, Glide is started on the main thread.
 */
package app.gallery3

import android.os.Build
import app.core.ThumbnailLoader
import app.files.FileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PictureThumbnailTask(
    file: FileModel,
    adapter: PictureListAdapter,
    holder: PictureViewHolder
) {
    if (Build.VERSION.SDK_INT >= 29){
        withContext(Dispatchers.Default) { ThumbnailLoader(file.file,adapter.context,holder.thumbnail).load() }
    }else{
        withContext(Dispatchers.Main){
            GlideLoadTask(holder,file)
        }
    }
}
