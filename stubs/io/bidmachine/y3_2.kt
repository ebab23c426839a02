// Stand-in for a BidMachine internal (io.bidmachine.y3_2): only the member the program calls (a lazy-value body).
package io.bidmachine

import com.explorestack.protobuf.MessageOrBuilder

object y3_2 {
    @JvmStatic
    fun a(value: String?, message: MessageOrBuilder?): Any? = null
}
