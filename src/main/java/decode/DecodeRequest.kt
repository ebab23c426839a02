package decode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import okio.Source
import request.ScaleMode

/** One picture to decode: where its bytes come from, how to decode it and when to turn it. */
class DecodeRequest(val source: ImageSource, val options: Options, val mode: RotationMode) {

    /** The bytes of a picture and what is known about them. */
    interface ImageSource {
        fun openSource(): Source

        /** Extra knowledge about the source, e.g. a [DensityState]; null when none. */
        fun metadata(): Any?
    }

    /** A target size in pixels; [UNSPECIFIED] for a side means the picture's own. */
    class TargetSize(val width: Int, val height: Int) {
        companion object {
            const val UNSPECIFIED = -1
        }
    }

    /** Decoding wishes: bitmap config and colour space, target size and how to fit it. */
    class Options(
        val context: Context,
        val config: Bitmap.Config?,
        val colorSpace: ColorSpace?,
        val size: TargetSize,
        val scaleMode: ScaleMode,
        val premultiplied: Boolean = true,
        val preferRgb565: Boolean = false,
        val limitScale: Boolean = true
    )
}
