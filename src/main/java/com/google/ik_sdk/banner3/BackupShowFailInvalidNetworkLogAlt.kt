/*
 * Twin of BackupShowFailInvalidNetworkLog that returns the same invalid-network show-failure text
 * through a shared instance.
 */
package com.google.ik_sdk.banner3

class BackupShowFailInvalidNetworkLogAlt() :
    () -> String {
    override fun invoke(): String = "loadAndShowBackupAd_ onAdShowFail_ network invalid"

    companion object{
        val instance = BackupShowFailInvalidNetworkLogAlt()
    }
}
