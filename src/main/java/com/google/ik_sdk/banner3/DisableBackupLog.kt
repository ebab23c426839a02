/*
 * Returns a constant log message for a show failure with backup disabled.
 */
package com.google.ik_sdk.banner3

object DisableBackupLog : () -> String {
    override fun invoke(): String {
        return "loadAndShowBackupAd_ onAdShowFail_ disable backup"
    }
}
