package adlayout

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat

/** Window setup for the main screen. */
object AdLayout {
    /**
     * Gives [activity] the white status bar with dark icons that its screens ask for
     * (the same colour the fragments pass to their status-bar helpers).
     */
    @JvmStatic
    fun setUp(activity: Activity) {
        val window = activity.window
        window.statusBarColor = Color.WHITE
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }
}
