// Stand-in for BidMachine's ad base (io.bidmachine.BidMachineAd): only the type and the member the program calls (a lazy-value body).
package io.bidmachine

open class BidMachineAd<A, B, C, D, E, F> {
    companion object {
        @JvmStatic
        fun a(ad: BidMachineAd<*, *, *, *, *, *>?, value: String?): Any? = null
    }
}
