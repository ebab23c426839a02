/*
 * Returns the constant log text for the preload step's backup load.
 */
package com.google.ik_sdk.banner3

object LoadStartLog : () -> String {
    override fun invoke(): String {
        return "preloadAd_ loadBackupAd"
    }
}
