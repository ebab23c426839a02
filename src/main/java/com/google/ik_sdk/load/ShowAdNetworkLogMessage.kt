/*
 * Builds a log line naming the network chosen to show for a label; a null network prints as null.
 */
package com.google.ik_sdk.load

internal class ShowAdNetworkLogMessage(
    private val label: String,
    private val adNetwork: String?
) : () -> String {
    override fun invoke(): String =
        "$label, process show adNetwork=$adNetwork"
}
