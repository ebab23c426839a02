package mn

import android.view.View
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import util.AdLayout

/** View-binding lookups of the house ad screens. */
object b_2 {
    /** The plain rectangle shape of backgrounds. */
    @JvmField
    val k: Shape = RectangleShape

    /** The descendant of [rootView] with [id], or null. */
    @JvmStatic
    fun J(id: Int, rootView: View): View? = AdLayout.findChildViewById<View>(id, rootView)
}
