package decode

import android.graphics.Bitmap
import pool.BitmapStore

/** Callbacks of a bitmap decode: the source's buffer grows to its whole length, and a decoded bitmap may go back to [BitmapStore]. */
interface DecodeListener {
    fun updateLength()

    fun recycleIfHandled(bitmap: Bitmap?, pool: BitmapStore)
}
