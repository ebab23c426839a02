/*
 * Supplies the fixed log text for showing through an ad network.
 */
package com.google.ik_sdk.banner3

internal object ShowAdNetworkLogMessage : () -> String {
    override fun invoke(): String = "showAdNetwork"
}
