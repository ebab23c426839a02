package decode

import android.graphics.Paint

/** Shared drawing settings of the decoder: a filtering paint for turned pictures. */
object DecodeDefaults {
    @JvmField
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
