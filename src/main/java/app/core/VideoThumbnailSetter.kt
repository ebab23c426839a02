/*
 * Shows the non-null 150 by 150 video thumbnail from the API 29 route through Glide in the given
 * view.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import na.p_2

class VideoThumbnailSetter(
        private val context: Context,
        private val bitmap: Bitmap,
        private val imageView: ImageView
) {
    fun load() {
        Glide.with(context).load(bitmap).e(p_2.c).into(imageView)
    }
}
