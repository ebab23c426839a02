package com.google.ik_sdk.banner3

/** Log showAdNetworkBackup. */
internal object ShowAdNetworkBackupLog : () -> String { override fun invoke(): String = "showAdNetworkBackup" }
