/*
 * Supplies the fixed message logged when a backup banner finishes loading.
 */
package com.google.ik_sdk.banner3

object BackupLoadedLog : () -> String {
    override fun invoke(): String = "loadAndShowBackupAd_ onAdLoaded"
}
