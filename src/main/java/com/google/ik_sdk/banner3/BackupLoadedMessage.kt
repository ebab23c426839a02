/*
 * Gives the fixed log text for a backup ad that loaded during preload.
 */
package com.google.ik_sdk.banner3

object BackupLoadedMessage : () -> Any {

    override fun invoke(): Any {
        return "preloadAd_ loadBackupAd_ onAdLoaded"
    }
}
