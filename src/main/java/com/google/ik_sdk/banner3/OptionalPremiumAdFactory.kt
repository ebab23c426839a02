package com.google.ik_sdk.banner3

import com.google.ik_sdk.ads7.AppLovinAdapter
import com.google.ik_sdk.ads7.AppLovinHelper

class OptionalPremiumAdFactory() : () -> Any? {
    /**
     * Returns an AppLovinAdapter only when AppLovinHelper reports it present, otherwise null, so
     * callers must handle null.
     */
    override fun invoke(): Any? =
        if (AppLovinHelper.isApplovinPresent()) AppLovinAdapter() else null

    companion object{
        val instance = OptionalPremiumAdFactory()
    }
}
