// Stand-in for an InMobi internal (com.inmobi.media.X6): a native ad whose taps go to the handler set on it.
package com.inmobi.media

import android.view.View

class X6 {
    var onClick: View.OnClickListener? = null
}
