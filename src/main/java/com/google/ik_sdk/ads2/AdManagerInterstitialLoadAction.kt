/*
 * Loads an Ad Manager interstitial for one ad unit. The load outcome goes to the supplied
 * InterstitialLoadCallback, not to the caller.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd

class AdManagerInterstitialLoadAction(
    private val context: Context,
    private val adUnitId: String,
    private val request: AdManagerAdRequest,
    private val callback: InterstitialLoadCallback,
) {
    suspend fun load() {
        // The call returns before the ad loads and never suspends, so load() completes at once.
        AdManagerInterstitialAd.load(context, adUnitId, request, callback)
    }
}
