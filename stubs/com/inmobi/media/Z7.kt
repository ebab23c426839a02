// Stand-in for a InMobi internal (com.inmobi.media.Z7): an ad element whose taps go to the handler set on it.
package com.inmobi.media

import android.view.View

class Z7 {
    var onClick: View.OnClickListener? = null

    companion object {
        /** A tap on the element's view: hands [view] to the element's handler, if one is set. */
        @JvmStatic
        fun a(element: Z7, view: View?) {
            element.onClick?.onClick(view)
        }
    }
}
