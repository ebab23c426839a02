/*
 * Passes an already decoded, non-null image thumbnail to Glide, tied to the given context, for
 * display in the view.
 */
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import ua.q_2

class ImageThumbnailSetter(
        private val context: Context,
        private val bitmap: Bitmap,
        private val imageView: ImageView
) {
    fun load() {
        Glide.with(context).load(bitmap).o(q_2.i, false).into(imageView)
    }
}
