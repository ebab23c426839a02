package oa

import android.graphics.Bitmap

/** Key of a pooled bitmap: width [b], height [c], config [d]. */
class b_2 {
    @JvmField
    var b: Int = 0

    @JvmField
    var c: Int = 0

    @JvmField
    var d: Bitmap.Config? = null

    override fun equals(other: Any?): Boolean = other is b_2 && other.b == b && other.c == c && other.d == d

    override fun hashCode(): Int = (b * 31 + c) * 31 + (d?.hashCode() ?: 0)

    override fun toString(): String = "[${b}x$c], $d"
}
