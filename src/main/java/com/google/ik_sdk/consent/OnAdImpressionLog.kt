/*
 * Builds the impression log line, prefixed with the string it receives.
 */
package com.google.ik_sdk.consent

internal class OnAdImpressionLog(
    private val adNetwork: String,
) : () -> String {
    override fun invoke(): String = "${adNetwork}, onAdImpression"
}
