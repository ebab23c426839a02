/*
 * Same Glide chain as ImageThumbnailSetter, but the bitmap may be null, as from ThumbnailLoader's
 * pre-29 route.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import ua.q_2

class PreviewThumbnailSetter(private val context: Context, private val bitmap: Bitmap?, private val imageView: ImageView) {
    fun load() {
        Glide.with(context).load(bitmap).o(q_2.i, false).into(imageView)
    }
}
