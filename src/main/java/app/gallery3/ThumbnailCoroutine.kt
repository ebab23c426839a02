/*
 * Fills a photo row's thumbnail by one of two routes, chosen by Android version. On Q and later,
 * ThumbnailLoader runs on the Default dispatcher.
 */
package app.gallery3

import android.content.Context
import android.os.Build
import app.core.ThumbnailLoader
import app.listeners.MediaFileAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ThumbnailCoroutine(
    file : File,
    owner : MediaFileAdapter,
    holder : PhotoViewHolder
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        withContext(Dispatchers.Default) {
            ThumbnailLoader(file, owner.context as Context, holder.thumbnailHolder).load()
        }

    } else {
        // Before Q, the file goes to Glide, and the call is made on the Main dispatcher.
        withContext(Dispatchers.Main) {
            GlideLoadCoroutine(holder, file)
        }
    }
}
