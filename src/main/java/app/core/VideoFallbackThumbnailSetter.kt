/*
 * Shows a video frame through Glide with no extra options; the bitmap is null when pre-29
 * extraction fails.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide

class VideoFallbackThumbnailSetter(
        private val context: Context,
        private val bitmap: Bitmap?,
        private val imageView: ImageView
) {
    fun load() {
        Glide.with(context).load(bitmap).into(imageView)
    }
}
