/*
 * Formats log text naming the ad type, then process show adNetwork= followed by the network.
 */
package com.google.ik_sdk.consent

class ProcessShowLogMessage(
    private val adType: String,
    private val adNetwork: String,
) : () -> String {
    override fun invoke(): String {
        return "$adType, process show adNetwork=$adNetwork"
    }
}
