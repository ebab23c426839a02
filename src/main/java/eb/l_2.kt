package eb

import android.graphics.Bitmap

/** Bitmap helpers. */
object l_2 {
    /** Bytes the bitmap uses. */
    @JvmStatic
    fun c(bitmap: Bitmap): Int = bitmap.allocationByteCount
}
