package app.utils

import android.view.View

/** Removes the view from the layout (GONE). */
fun View.hideView() {
    visibility = View.GONE
}
