package app.adlayout

import android.app.Activity
import android.view.Window
import androidx.appcompat.app.AppCompatActivity

object AdLayout {
    /** Gives the screen its whole window: no title bar. Call before setContentView. */
    @JvmStatic
    fun setup(activity: Activity) {
        if (activity is AppCompatActivity) activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        else activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }
}
