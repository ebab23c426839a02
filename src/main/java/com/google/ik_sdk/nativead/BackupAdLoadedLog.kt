/*
 * Builds the fixed log text for a backup preload ad that has loaded; PreloadBackupLoadedLog
 * returns the same text.
 */
package com.google.ik_sdk.nativead

fun BackupAdLoadedLog() = "preloadAd_ loadBackupAd_ onAdLoaded"
