package com.google.ik_sdk.ads3

/** Log text of a failed remote-config update check. */
internal class CheckUpdateErrorLog(private val error: Exception) : () -> String {
    override fun invoke(): String = "onError $error"
}
