package ua

import android.graphics.Bitmap

/** A bitmap resource; [b] is the pool it goes back to. */
class d_2(@JvmField val a: Bitmap, @JvmField val b: oa.c_2) : na.e0_2<Bitmap> {
    override fun get(): Bitmap = a
}
