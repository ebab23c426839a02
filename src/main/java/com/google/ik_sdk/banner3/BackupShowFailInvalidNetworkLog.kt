/*
 * Gives the constant log text for a backup ad that fails to show because the network is invalid.
 */
package com.google.ik_sdk.banner3

class BackupShowFailInvalidNetworkLog() : () -> String {
    override fun invoke(): String = "loadAndShowBackupAd_ onAdShowFail_ network invalid"

    companion object{
        val instance = BackupShowFailInvalidNetworkLog()
    }
}
