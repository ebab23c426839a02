package e2

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** Holds one embedded Android view, laid out over the holder's whole area. */
open class d_2(context: Context) : ViewGroup(context) {
    var view: View? = null
        private set

    /** Replaces the held view with [view]. */
    fun `setView$ui_release`(view: View) {
        if (view === this.view) return
        removeAllViews()
        this.view = view
        addView(view)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        view?.layout(0, 0, r - l, b - t)
    }
}
