/*
 * Supplies a factory lambda that builds an AdLoader2 only when AppLovin is present, and returns
 * null otherwise.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.ads7.AdLoader2
import com.google.ik_sdk.ads7.AppLovinHelper

object WidgetViewFactory {
    val instance:() -> AdLoader2? = {
        if (AppLovinHelper.isApplovinPresent()) AdLoader2()
        else null
    }
}
