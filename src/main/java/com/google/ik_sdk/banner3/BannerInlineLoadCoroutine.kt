/*
 * Starts a load on the shared inline loader with that loader's own params, wrapping the caller's
 * listener so each outcome is logged before being passed on.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.callback.AdLoadListener

class BannerInlineLoadCoroutine(
    private val listener: AdLoadListener
) {
    suspend operator fun invoke() {
        val loader = AdLoadController.inlineLoader
        loader.load(
            loader.params,
            LoggingBannerInlineListener(listener)
        )
    }
}
