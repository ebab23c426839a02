/*
 * Message supplier that NativeAdListenerWrapper logs when a backup ad shows.
 */
package com.google.ik_sdk.nativead

object ShowBackupAdShowedMessage : () -> String {
    override fun invoke(): String {
        return "showAdNetworkBackup_ " + "onAdShowed"
    }
}
