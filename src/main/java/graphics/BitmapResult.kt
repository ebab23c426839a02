package graphics

import android.graphics.Bitmap

/** A decoded bitmap as the image cache hands it out. */
class BitmapResult(val bitmap: Bitmap)
