/*
 * Lazy log message recording that ads were shown on a screen.
 */
package com.google.ik_sdk.ads3

internal class ScreenShowedLog(private val screenId: String) : () -> String {
    override fun invoke(): String = "screen=$screenId onAdsShowed"
}
