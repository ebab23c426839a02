package ui

import android.app.Activity
import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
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

    @JvmStatic
    fun setStatusBarForFragment(color: Int, fragment: Fragment, lightStatusBar: Boolean) =
        setStatusBarColor(color, fragment, lightStatusBar)

    @JvmStatic
    fun setNavigationBarForFragment(color: Int, fragment: Fragment) = setNavigationBarColor(color, fragment)

    /**
     * Puts the window back to the plain layout a screen expects: content fits inside the system
     * bars and both bars show (a full-screen screen before may have hidden them).
     */
    @JvmStatic
    fun applySystemBars(activity: Activity) {
        val window = activity.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, true)
        WindowInsetsControllerCompat(window, window.decorView).show(WindowInsetsCompat.Type.systemBars())
    }

    @JvmStatic
    fun refreshSystemBars(activity: Activity) = applySystemBars(activity)

    @JvmStatic
    fun initWindow(activity: Activity) = applySystemBars(activity)

    @JvmStatic
    fun setupActivity(activity: Activity) = applySystemBars(activity)

    /** [applySystemBars] for the fragment's activity (a fragment not attached is left alone). */
    @JvmStatic
    fun setupFragmentWindow(fragment: Fragment) {
        applySystemBars(fragment.activity ?: return)
    }

    @JvmStatic
    fun prepareScreen(fragment: Fragment) = setupFragmentWindow(fragment)

    @JvmStatic
    fun setupScreen(fragment: Fragment) = setupFragmentWindow(fragment)

    /** Takes the view out of the layout. */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
