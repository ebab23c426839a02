/*
 * Supplies the fixed log text for the showAvailableAd step of showAdNetwork.
 */
package com.google.ik_sdk.banner3

object ShowAvailableAdLog2 : () -> String {
    override fun invoke(): String = "showAdNetwork_ showAvailableAd"
}
