package ui

import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment

/** Colours the screen's system bars from a fragment (a fragment not attached is left alone). */
object SystemBarUtils {
    /** Sets the status bar colour; lightStatusBar asks for dark icons on a light bar. */
    @JvmStatic
    fun setStatusBarColor(color: Int, fragment: Fragment, lightStatusBar: Boolean) {
        val window = fragment.activity?.window ?: return
        window.statusBarColor = color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
    }

    @JvmStatic
    fun setStatusBar(color: Int, fragment: Fragment, lightStatusBar: Boolean) =
        setStatusBarColor(color, fragment, lightStatusBar)

    @JvmStatic
    fun setNavigationBarColor(color: Int, fragment: Fragment) {
        val window = fragment.activity?.window ?: return
        window.navigationBarColor = color
    }
}
