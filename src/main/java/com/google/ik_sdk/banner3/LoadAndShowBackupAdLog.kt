/*
 * Returns the constant log text naming the load-and-show backup step.
 */
package com.google.ik_sdk.banner3

object LoadAndShowBackupAdLog : () -> String {
    override fun invoke(): String {
        return "loadAndShowBackupAd"
    }
}
