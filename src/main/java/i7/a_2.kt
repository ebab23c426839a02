package i7

import android.view.WindowManager
import androidx.annotation.RequiresApi

/** API 30 window helper: lets a full-screen window draw into the display cutout on every edge. */
object a_2 {
    @JvmStatic
    @RequiresApi(30)
    fun v(attributes: WindowManager.LayoutParams) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
    }
}
