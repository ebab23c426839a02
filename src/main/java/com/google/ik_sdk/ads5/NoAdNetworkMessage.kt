/*
 * Log text saying that no valid ad network was found for the given name.
 */
package com.google.ik_sdk.ads5

internal class NoAdNetworkMessage(private val networkName: String) : () -> String {
    override fun invoke(): String = "$networkName, process show no adNetwork valid!"

}
