/*
 * Builds the log text for a premium-user error on a screen, produced only when invoked.
 */
package com.google.ik_sdk.ads3

class PremiumUserErrorLog(
    private val screen: String
) : () -> String {

    override fun invoke(): String {
        return "screen=$screen error user premium"
    }
}
