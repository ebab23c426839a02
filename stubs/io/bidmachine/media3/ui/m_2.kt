// Stand-in for an internal of BidMachine's media3 copy (io.bidmachine.media3.ui.m_2): a player settings list whose row taps go to the handler set on it.
package io.bidmachine.media3.ui

import android.view.View

class m_2 {
    var onRowClick: ((Int) -> Unit)? = null

    companion object {
        /** A tap on row [position]: hands it to the list's handler, if one is set. */
        @JvmStatic
        fun a(list: m_2, position: Int, view: View?) {
            list.onRowClick?.invoke(position)
        }
    }
}
