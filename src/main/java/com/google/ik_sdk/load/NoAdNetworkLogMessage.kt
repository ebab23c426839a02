/*
 * Builds a log line saying the given label has no valid ad network to show.
 */
package com.google.ik_sdk.load

internal class NoAdNetworkLogMessage(private val label: String) : () -> String {
    override fun invoke(): String = "$label, process show no adNetwork valid!"
}
