/*
 * Duplicate of BackupLoadTimeoutLog that returns the same timeout text through its own shared
 * instance.
 */
package com.google.ik_sdk.banner3

class BackupLoadTimeoutLogAlt() :
    () -> String {
    override fun invoke(): String = "loadAndShowBackupAd_ loadSingleAdTimeout"

    companion object{
        val instance = BackupLoadTimeoutLogAlt()
    }
}
