package oa

import android.graphics.Bitmap

/** How a bitmap pool keys and picks its bitmaps. */
interface j_2 {
    fun b(bitmap: Bitmap)

    fun d(width: Int, height: Int, config: Bitmap.Config?): Bitmap?

    fun o(width: Int, height: Int, config: Bitmap.Config?): String

    fun r(value: Bitmap): Int

    fun removeLast(): Bitmap?

    fun x(bitmap: Bitmap): String
}
