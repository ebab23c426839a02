// Stand-in for BidMachine's API request (io.bidmachine.ApiRequest): only the member the program calls (a lazy-value body; nothing is sent).
package io.bidmachine

import java.net.URLConnection

object ApiRequest {
    @JvmStatic
    fun a(error: Throwable?, connection: URLConnection?): Any? = null
}
