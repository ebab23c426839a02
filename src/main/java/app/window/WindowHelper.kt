package app.window

import android.os.Build
import android.view.WindowManager
import androidx.annotation.RequiresApi

/** Window attribute tweaks for screens drawn under a translucent status bar. */
object WindowHelper {
    /** Lets the window extend into a display cutout on the short edges (API 28+). */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun adjustLayoutParams(lp: WindowManager.LayoutParams) {
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
    }
}
