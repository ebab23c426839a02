// Stand-in for FairBid's listener handler (com.fyber.fairbid.sdk.mediation.FairBidListenerHandler): keeps the listeners handed to it.
package com.fyber.fairbid.sdk.mediation

import com.fyber.fairbid.ads.FairBidListener

object FairBidListenerHandler {
    val listeners = ArrayList<FairBidListener>()

    @JvmStatic
    fun a(listener: FairBidListener) {
        synchronized(listeners) { listeners.add(listener) }
    }
}
