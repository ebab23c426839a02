package k1

import android.content.Context
import android.view.ViewGroup
import e2.d_2
import j1.m0_2
import j1.s_2

/** A view owning a layout tree; the Android views embedded in it live in its views handler. */
open class t_2(context: Context) : ViewGroup(context), m0_2 {
    private val androidViewsHandler = ViewsHandler(context)

    init {
        addView(androidViewsHandler)
    }

    fun `getAndroidViewsHandler$ui_release`(): ViewsHandler = androidViewsHandler

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        androidViewsHandler.layout(0, 0, r - l, b - t)
    }

    /** The embedded views' parent, with the holder <-> layout node mapping both ways. */
    class ViewsHandler(context: Context) : ViewGroup(context) {
        val holderToLayoutNode = HashMap<d_2, s_2>()
        val layoutNodeToHolder = HashMap<s_2, d_2>()

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            for (index in 0 until childCount) getChildAt(index).layout(0, 0, r - l, b - t)
        }
    }
}
