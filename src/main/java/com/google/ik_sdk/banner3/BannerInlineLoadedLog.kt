/*
 * Supplies the message logged when an inline banner load succeeds; the text is the same as
 * BackupLoadedLog.
 */
package com.google.ik_sdk.banner3

object BannerInlineLoadedLog : () -> String {
    override fun invoke(): String = "loadAndShowBackupAd_ onAdLoaded"
}
