// Stand-in for a FairBid internal (com.fyber.fairbid.am_2): an ad element whose taps go to the handler set on it.
package com.fyber.fairbid

import android.view.View

class am_2 {
    var onClick: View.OnClickListener? = null

    companion object {
        /** A tap on the element's view: hands [view] to the element's handler, if one is set. */
        @JvmStatic
        fun a(element: am_2, view: View?) {
            element.onClick?.onClick(view)
        }
    }
}
