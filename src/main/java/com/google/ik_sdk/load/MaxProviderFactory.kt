/*
 * Creates a new InterstitialAdapter on each call when AppLovinHelper reports AppLovin present;
 * otherwise returns null, so callers must handle its absence.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.ads7.AppLovinHelper
import com.google.ik_sdk.ads7.InterstitialAdapter

internal object MaxProviderFactory : () -> Any? {
    override fun invoke(): Any? {
        return if (AppLovinHelper.isApplovinPresent()) {
            InterstitialAdapter()
        } else {
            null
        }
    }
}
