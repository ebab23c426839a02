// Stand-in for BidMachine's ad request (io.bidmachine.AdRequest): only the members the program calls (lazy-value bodies; nothing is built here).
package io.bidmachine

object AdRequest {
    @JvmStatic
    fun i(config: NetworkConfig?, value: String?): Any? = null

    @JvmStatic
    fun b(value: String?, price: Double?): Any? = null
}
