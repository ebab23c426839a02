// Stand-in for a BidMachine analytics internal (io.bidmachine.analytics.service.a_2): only the type and the member the program calls (does nothing).
package io.bidmachine.analytics.service

import android.content.Context

class a_2 {
    companion object {
        @JvmStatic
        fun a(owner: a_2?, context: Context?) = Unit
    }
}
