// Stand-in for BidMachine's Ad Manager loader (io.bidmachine.ads.networks.gam.GAMLoader): only the member the program calls (a lazy-value body).
package io.bidmachine.ads.networks.gam

import io.bidmachine.NetworkAdUnit

object GAMLoader {
    @JvmStatic
    fun c(adUnit: NetworkAdUnit?, ad: InternalGAMAd?): Any? = null
}
