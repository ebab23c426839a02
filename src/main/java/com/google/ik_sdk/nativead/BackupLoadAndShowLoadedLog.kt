package com.google.ik_sdk.nativead

/**
 * The log line of a backup native loaded for show; the failure of the same load logs
 * "loadAndShowBackupAd_ onAdLoadFail_" (LogLoadBackupFail).
 */
object BackupLoadAndShowLoadedLog : () -> String {
    override fun invoke() = "loadAndShowBackupAd_ onAdLoaded"
}
