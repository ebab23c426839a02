package com.google.ik_sdk.ads6

import com.google.ik_sdk.listener.AdCallbackHolder

/**
 * One load request of the mediation interstitial: the session it reports to. The FairBid listener
 * reads the same session as [data].
 */
class InterstitialRequest(val session: AdSession) : AdCallbackHolder {
    val data: AdSession
        get() = session
}
