// Stand-in for a Moloco internal (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.e_2): packs Compose colours and sizes into their long values.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead

import androidx.compose.ui.graphics.Color

object e_2 {
    /** An opaque colour from its red, green and blue (0..255), as Color's packed value. */
    @JvmStatic
    fun d(red: Int, green: Int, blue: Int): Long = Color(red, green, blue, 255).value.toLong()

    /** A size from its width and height, packed as Compose packs a Size (width in the high 32 bits). */
    @JvmStatic
    fun j(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
}
