/*
 * Returns a constant string whose text matches LoadAndShowBackupAdLog's output.
 */
package com.google.ik_sdk.banner3

object NotifyFailLogTag : () -> String {
    override fun invoke(): String {
        return "loadAndShowBackupAd"
    }
}
