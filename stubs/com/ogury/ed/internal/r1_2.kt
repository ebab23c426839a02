// Stand-in for a Ogury internal (com.ogury.ed.internal.r1_2): an ad element whose taps go to the handler set on it.
package com.ogury.ed.internal

import android.view.View

class r1_2 {
    var onClick: View.OnClickListener? = null

    companion object {
        /** A tap on the element's view: hands [view] to the element's handler, if one is set. */
        @JvmStatic
        fun a(element: r1_2, view: View?) {
            element.onClick?.onClick(view)
        }
    }
}
