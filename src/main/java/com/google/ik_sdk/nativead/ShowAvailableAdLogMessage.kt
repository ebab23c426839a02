/*
 * A fixed log message for the point where the backup path starts showing a loaded ad.
 */
package com.google.ik_sdk.nativead

object ShowAvailableAdLogMessage : () -> String {
    override fun invoke() = "showAdNetworkBackup_ showAvailableAd"
}
