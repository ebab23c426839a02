/*
 * Wraps one AdManagerAdView and its request as a suspend function of a scope, and calling it
 * starts loadAd while ignoring the scope argument.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import kotlinx.coroutines.CoroutineScope

class AdManagerLoadAdAction(
    private val adView: AdManagerAdView,
    private val adRequest: AdManagerAdRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        adView.loadAd(adRequest)
    }
}
