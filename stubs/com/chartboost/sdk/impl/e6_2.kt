// Stand-in for a Chartboost internal (com.chartboost.sdk.impl.e6_2): an ad element whose taps go to the handler set on it.
package com.chartboost.sdk.impl

import android.view.View

class e6_2 {
    var onClick: View.OnClickListener? = null

    companion object {
        /** A tap on the element's view: hands [view] to the element's handler, if one is set. */
        @JvmStatic
        fun a(element: e6_2, view: View?) {
            element.onClick?.onClick(view)
        }
    }
}
