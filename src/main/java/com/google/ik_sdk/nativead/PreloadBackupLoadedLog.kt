/*
 * Builds the fixed log text for a loaded backup ad; its output is identical to BackupAdLoadedLog.
 */
package com.google.ik_sdk.nativead

fun PreloadBackupLoadedLog() = "preloadAd_ loadBackupAd_ onAdLoaded"
