package decode

import android.graphics.drawable.Drawable

/** A decoded picture, and whether it was sampled or scaled away from its own size. */
class DecodeResult(val drawable: Drawable, val isSampled: Boolean)
