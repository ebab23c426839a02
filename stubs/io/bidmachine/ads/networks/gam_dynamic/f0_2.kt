// Stand-in for a BidMachine internal (io.bidmachine.ads.networks.gam_dynamic.f0_2): only the type and the member the program calls (a lazy-value body).
package io.bidmachine.ads.networks.gam_dynamic

class f0_2 {
    companion object {
        @JvmStatic
        fun f(owner: f0_2?, value: String?): Any? = null
    }
}
