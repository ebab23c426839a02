/*
 * Supplies the fixed log text for a backup show failure with backup disabled.
 */
package com.google.ik_sdk.banner3

internal object BackupDisabledLogMessage : () -> String {
    override fun invoke(): String = "loadAndShowBackupAd_ onAdShowFail_ disable backup"
}
