/*
 * Puts the one API 26+ BitmapFactory option behind an annotated call.
 */
package compat

import android.graphics.BitmapFactory
import android.graphics.ColorSpace
import android.os.Build
import androidx.annotation.RequiresApi

/** BitmapFactory settings that need a newer platform. */
object BitmapOptionsHelper {
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun setPreferredColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        // Callers must check the SDK level first; the annotation only lets lint flag unchecked
        // calls.
        options.inPreferredColorSpace = colorSpace
    }
}
