package pool

import android.graphics.Bitmap

/** A store that takes bitmaps back for reuse. */
interface BitmapStore {
    fun put(bitmap: Bitmap)
}
