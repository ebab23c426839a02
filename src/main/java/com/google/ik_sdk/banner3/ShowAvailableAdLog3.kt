/*
 * Supplies fixed log text marking a backup show of an available ad.
 */
package com.google.ik_sdk.banner3

internal object ShowAvailableAdLog3 : () -> String {
    override fun invoke(): String {
        return "showAdNetworkBackup_ showAvailableAd"
    }
}
