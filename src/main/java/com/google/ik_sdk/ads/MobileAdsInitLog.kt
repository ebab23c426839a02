package com.google.ik_sdk.ads

internal object MobileAdsInitLog : Function0<Any> {
    /**
     * Constant message supplier logged under "initializeMobileAdsSdk" when consent lets the Mobile
     * Ads SDK start (GUESS: the message text; nothing in the tree names it).
     */
    override fun invoke(): Any = "initializeMobileAdsSdk start"
}
