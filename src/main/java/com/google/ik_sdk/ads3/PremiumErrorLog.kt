/*
 * Lazily supplies a premium-user error log message for one screen.
 */
package com.google.ik_sdk.ads3

internal class PremiumErrorLog(private val screen: String) : () -> String {
    override fun invoke(): String = "screen=$screen error user premium"
}
