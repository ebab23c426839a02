/*
 * Builds, only when invoked, a log line saying an ad showed on the screen.
 */
package com.google.ik_sdk.ads3

/** Log message "screen=<name> onAdsShowed". */
internal class ScreenShowedLog2(private val screen: String) : () -> String {
    override fun invoke(): String = "screen=" + screen + " onAdsShowed"
}
