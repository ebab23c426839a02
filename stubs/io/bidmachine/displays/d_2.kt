// Stand-in for a BidMachine internal (io.bidmachine.displays.d_2): only the type and the member the program calls (a lazy-value body).
package io.bidmachine.displays

import io.bidmachine.utils.BMError

class d_2 {
    companion object {
        @JvmStatic
        fun b(owner: d_2?, error: BMError?): Any? = null
    }
}
