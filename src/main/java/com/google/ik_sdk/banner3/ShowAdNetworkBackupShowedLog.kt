/*
 * Returns the fixed log text for a successful backup ad network show.
 */
package com.google.ik_sdk.banner3

internal object ShowAdNetworkBackupShowedLog : () -> String {
    override fun invoke(): String {
        return showAdNetworkAdShowedLog()
    }

    private fun showAdNetworkAdShowedLog(): String =
        "showAdNetworkBackup_ onAdShowed"
}
