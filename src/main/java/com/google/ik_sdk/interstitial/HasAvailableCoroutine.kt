/*
 * Replaces the loader's ad queue with a sorted copy, then reports whether any queued unit is
 * currently available.
 */
package com.google.ik_sdk.interstitial

import com.fyber.fairbid.ads.Interstitial

suspend fun InterstitialLoader.hasAvailable(): Boolean {
    adQueue = adQueue
        .sortedWith(CallToActionData())
        .toMutableList()
    return adQueue.firstOrNull { Interstitial.isAvailable(it.unit) } != null
}
