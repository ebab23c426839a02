/*
 * Supplies fixed log text marking a load-and-show on an ad network.
 */
package com.google.ik_sdk.banner3

internal object LoadAndShowAdNetworkLog : () -> String {
    override fun invoke(): String {
        return "loadAndShowAdNetwork"
    }
}
