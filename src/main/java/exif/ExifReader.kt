package exif

import android.media.ExifInterface
import decode.InputStreamSource

/** Reads a picture's EXIF orientation code (1 = as is) from its bytes. */
class ExifReader(private val source: InputStreamSource) {
    private val exif by lazy { ExifInterface(source.stream) }

    fun readOrientation(): Int =
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
}
