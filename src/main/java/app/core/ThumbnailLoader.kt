/*
 * Makes a thumbnail for an image file and shows it in the view, picking the route by API level;
 * each route creates the bitmap on the caller's dispatcher, then switches to Main for the Glide
 * setter.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.os.Build
import android.os.CancellationSignal
import android.util.Size
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ThumbnailLoader(private val file: File, private val context: Context, private val imageView: ImageView) {
    suspend fun load() {
        // The File and Size overload of createImageThumbnail exists only from API 29.
        if (Build.VERSION.SDK_INT < 29) {
            try {
                val thumbBitmap: Bitmap? = com.google.android.material.snackbar.a_2.f(file.path)
                withContext(Dispatchers.Main) {
                    PreviewThumbnailSetter(context, thumbBitmap, imageView).load()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                // Throws IOException for unreadable files, caught below; the new
                // CancellationSignal is never cancelled.
                val thumbnail = ThumbnailUtils.createImageThumbnail(file, Size(150, 150), CancellationSignal())
                // Set the thumbnail to the ImageView
                withContext(Dispatchers.Main) {
                    ImageThumbnailSetter(context, thumbnail, imageView).load()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
