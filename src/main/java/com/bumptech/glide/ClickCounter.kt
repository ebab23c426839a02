package com.bumptech.glide

/** The screen-leave click counter; the same count as [c_2.h_3]. */
object ClickCounter {
    @JvmStatic
    var clickCount: Int
        get() = c_2.h_3
        set(value) {
            c_2.h_3 = value
        }
}
