/*
 * When invoked, builds a log text reporting a premium-user error for screenName.
 */
package com.google.ik_sdk.ads3

class ScreenPremiumErrorLog(
    @JvmField val screenName: String
) : () -> String {
    override fun invoke(): String {
        return "screen=$screenName error user premium"
    }
}
