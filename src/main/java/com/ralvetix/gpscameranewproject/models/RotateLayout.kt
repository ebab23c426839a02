package com.ralvetix.gpscameranewproject.models

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The camera and stamp screens' watermark container: a frame whose content can be turned by
 * [angle] degrees (e.g. to follow the device's orientation).
 */
class RotateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    /** The turn of the whole container in degrees, normalised to 0..359. */
    var angle: Int = 0
        set(value) {
            field = ((value % 360) + 360) % 360
            rotation = field.toFloat()
        }
}
