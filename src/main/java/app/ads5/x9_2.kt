package app.ads5

import android.app.Activity
import android.graphics.Rect
import android.view.View
import androidx.core.view.ViewCompat

/**
 * Keeps the screen's button areas out of the system back/home gestures: [a] attaches it to an
 * activity's window, [update] swaps one area for its new bounds and applies the whole set.
 */
class x9_2 {
    private var decorView: View? = null
    private val rects = mutableListOf<Rect>()

    fun a(activity: Activity) {
        decorView = activity.window.decorView
        apply()
    }

    fun update(old: Rect, new: Rect) {
        rects.remove(old)
        if (!new.isEmpty) rects.add(new)
        apply()
    }

    private fun apply() {
        val view = decorView ?: return
        ViewCompat.setSystemGestureExclusionRects(view, rects.toList())
    }
}
