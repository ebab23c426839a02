/*
 * Supplies a fixed message text for the ad-shown event each time it is invoked.
 */
package com.google.ik_sdk.banner3

internal object InterstitialShowingLog : Function0<String> {
    override fun invoke(): String = "showAdNetworkBackup_ onAdShowed"
}
