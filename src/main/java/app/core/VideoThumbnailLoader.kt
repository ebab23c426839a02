/*
 * Makes a video thumbnail and shows it in the view, choosing the ThumbnailUtils overload by API
 * level. Frames are extracted on the caller's dispatcher and only the Glide setter runs on Main;
 * any exception is logged, not rethrown.
 */
package app.core

import android.content.Context
import android.media.ThumbnailUtils
import android.os.Build
import android.os.CancellationSignal
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class VideoThumbnailLoader(private val file: File, private val context: Context, private val imageView: ImageView) {
    suspend fun CoroutineScope.load() {
        try {
            if (Build.VERSION.SDK_INT < 29) {
                // Returns null instead of throwing when no frame can be read, hence the nullable
                // fallback setter.
                val bitmap = ThumbnailUtils.createVideoThumbnail(file.path, MediaStore.Images.Thumbnails.MINI_KIND)
                withContext(Dispatchers.Main) {
                    VideoFallbackThumbnailSetter(context, bitmap, imageView).load()
                }
            } else {
                // Throws IOException rather than returning null, so the result is non-null.
                val bitmap = ThumbnailUtils.createVideoThumbnail(file, Size(150, 150), CancellationSignal())
                withContext(Dispatchers.Main) {
                    VideoThumbnailSetter(context, bitmap, imageView).load()
                }
            }
        } catch (error: Exception) {
            // Tagged with the class of the coroutine scope running this load
            Log.d(this.javaClass.name, "createAndSetVideoThumbnails: Failed")
        }
    }
}
