package app.compose.runtime

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView

/** One blurred picture to show: [bitmap] shrunk by [level] with filtering, shown stretched back. */
class ImageRequest(val context: Context, val bitmap: Bitmap, val level: Int) {
    fun into(view: ImageView) {
        val factor = level.coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width / factor).coerceAtLeast(1),
            (bitmap.height / factor).coerceAtLeast(1),
            true
        )
        view.setImageBitmap(small)
    }
}
