package com.google.ik_sdk.banner3

/** Log showAvailableAd. */
internal object ShowAvailableAdLog4 : () -> String { override fun invoke(): String = "showAdNetworkBackup_ showAvailableAd" }
