package com.google.ik_sdk.banner

/** Whether FairBid can take loads now: true once its initialisation has finished. */
object InterstitialLoader {
    val initialized: Boolean get() = FairBidSupport.isInitialized

    val isReady: Boolean get() = initialized
}
