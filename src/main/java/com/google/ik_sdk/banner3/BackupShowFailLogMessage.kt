/*
 * Supplies the fixed log text for a backup ad show failure.
 */
package com.google.ik_sdk.banner3

internal object BackupShowFailLogMessage : () -> String {
    override fun invoke(): String = "loadAndShowBackupAd_ onAdShowFail"
}
