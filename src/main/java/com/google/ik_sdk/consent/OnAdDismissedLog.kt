/*
 * Builds the dismissal log line, prefixed with the string it receives.
 */
package com.google.ik_sdk.consent

internal class OnAdDismissedLog(
    private val adNetwork: String,
) : () -> String {
    override fun invoke(): String = "${adNetwork}, onAdDismissed"
}
