/*
 * Supplies the fixed log text for a backup-ad load timeout through a shared companion instance.
 */
package com.google.ik_sdk.banner3

class BackupLoadTimeoutLog() :
    () -> String {
    override fun invoke(): String = "loadAndShowBackupAd_ loadSingleAdTimeout"

    companion object{
        val instance = BackupLoadTimeoutLog()
    }
}
