/*
 * Supplies the fixed log text for a successfully loaded preload.
 */
package com.google.ik_sdk.banner3

internal object PreloadLoadedLogMessage : () -> String {
    override fun invoke(): String = "preloadAd_ onAdLoaded"
}
