package com.google.ik_sdk.banner

/** Whether the FairBid SDK is in the app; its rewarded adapter exists only then. */
object FairBidHelper {

    fun isAvailable(): Boolean =
        runCatching { Class.forName("com.fyber.fairbid.ads.Rewarded") }.isSuccess
}
