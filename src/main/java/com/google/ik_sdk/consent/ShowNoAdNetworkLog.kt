/*
 * Builds the log line saying no valid ad network was found for showing.
 */
package com.google.ik_sdk.consent

internal class ShowNoAdNetworkLog(
    private val adNetwork: String,
) : () -> String {
    override fun invoke(): String = "${adNetwork}, process show no adNetwork valid!"
}
