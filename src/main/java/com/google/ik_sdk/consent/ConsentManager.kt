package com.google.ik_sdk.consent

import com.google.ik_sdk.loader.NoNetworkFormat

/**
 * One more full-screen format's controller, the third the interstitial show asks whether it is on
 * screen. Its callers don't show which stored config it reads, so it has no adapters; no network
 * of this build loads for it either, so it never holds an ad.
 */
object ConsentManager : NoNetworkFormat() {
    val instance: ConsentManager get() = this

    override suspend fun loadAdapterConfig(): Any? = null

    /** True when one of its loaders holds an ad; [force] doesn't change the answer. */
    suspend fun checkConsent(force: Boolean): Boolean = hasAnyLoadedAd(force)
}
