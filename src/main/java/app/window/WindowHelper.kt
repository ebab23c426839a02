package app.window

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** Window attribute helpers for full-screen pages. */
object WindowHelper {
    /** Lets the window draw into the display cutout on the short edges (API 28+). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun adjustLayoutParams(lp: WindowManager.LayoutParams) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
