// Stand-in for a FairBid internal (com.fyber.fairbid.fm_2): a notification the SDK posts; a() runs it.
package com.fyber.fairbid

class fm_2(private val step: Runnable? = null) {
    fun a() {
        step?.run()
    }
}
