// Stand-in for a BidMachine internal (io.bidmachine.n_2): only the type and the member the program calls (a lazy-value body).
package io.bidmachine

class n_2 {
    companion object {
        @JvmStatic
        fun k(owner: n_2?, value: p_2?): Any? = null
    }
}
