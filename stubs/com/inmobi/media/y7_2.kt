// Stand-in for an InMobi internal (com.inmobi.media.y7_2): a native ad's response; a tap on its view goes to the ad.
package com.inmobi.media

import android.view.View

class y7_2 {
    companion object {
        /** A tap on a native ad's view: hands [view] to the ad's handler, if one is set. */
        @JvmStatic
        fun a(response: y7_2, ad: X6, view: View?) {
            ad.onClick?.onClick(view)
        }
    }
}
