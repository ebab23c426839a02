/*
 * Builds the per-screen loaded message that BannerPreloadListener logs after a successful preload.
 */
package com.google.ik_sdk.ads

class ScreenAdLoadedLog(private val screenName: String) : () -> String {
    override fun invoke(): String =
        "screen = " + screenName + " onAdLoaded"
}
