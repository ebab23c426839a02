// Stand-in for a FairBid internal (com.fyber.fairbid.qb_2): passes a task's result to its callback.
package com.fyber.fairbid

object qb_2 {
    @JvmStatic
    fun a(callback: (Any?) -> Unit, result: Any?) {
        callback(result)
    }
}
