/*
 * Gives the fixed log text for a preload whose ad loaded.
 */
package com.google.ik_sdk.banner3

object PreloadLoadedMessage : () -> Any {

    override fun invoke(): Any {
        return "preloadAd_ onAdLoaded"
    }
}
