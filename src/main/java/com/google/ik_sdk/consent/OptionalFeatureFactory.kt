/*
 * Returns an AppOpenMaxAdapter only when AppLovinHelper reports AppLovin present, and null
 * otherwise, so callers must handle null.
 */
package com.google.ik_sdk.consent

import com.google.ik_sdk.ads7.AppLovinHelper
import com.google.ik_sdk.ads7.AppOpenMaxAdapter

object OptionalFeatureFactory : () -> Any? {
    override fun invoke(): Any? {
        if (AppLovinHelper.isApplovinPresent()) {
            return AppOpenMaxAdapter()
        }
        return null
    }
}
