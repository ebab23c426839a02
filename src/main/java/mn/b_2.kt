package mn

import android.view.View
import util.AdLayout

/** View-binding lookups of the house ad screens. */
object b_2 {
    /** The descendant of [rootView] with [id], or null. */
    @JvmStatic
    fun J(id: Int, rootView: View): View? = AdLayout.findChildViewById<View>(id, rootView)
}
