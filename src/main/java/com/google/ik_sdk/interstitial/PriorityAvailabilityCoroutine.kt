/*
 * True if any queued unit with p (null as 0) at least maxPriority is available.
 */
package com.google.ik_sdk.interstitial

import com.fyber.fairbid.ads.Interstitial

fun InterstitialLoader.hasPriorityAvailable(maxPriority: Int): Boolean {
    return adQueue
        .firstOrNull {
            (it.p ?: 0) >= maxPriority && Interstitial.isAvailable(it.unit)
        } != null
}
