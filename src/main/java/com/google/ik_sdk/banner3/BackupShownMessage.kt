package com.google.ik_sdk.banner3

/** Log text when the backup banner network showed its ad. */
object BackupShownMessage : Function0<String> {
    override fun invoke(): String = "showAdNetworkBackup_ showAvailableAd"
}
