// Stand-in for BidMachine's entry point (io.bidmachine.BidMachine): only the member the program calls (a lazy-value body).
package io.bidmachine

object BidMachine {
    @JvmStatic
    fun d(value: String?, items: List<*>?): Any? = null
}
