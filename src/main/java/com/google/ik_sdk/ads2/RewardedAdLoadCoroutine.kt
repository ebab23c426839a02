/*
 * Bundles the inputs of a rewarded ad load so that load() can start it later; results arrive only
 * through the stored callback, and each call begins a new load.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd

internal class RewardedAdLoadCoroutine(
    private val context: Context,
    private val adUnitId: String,
    private val request: AdManagerAdRequest,
    private val callback: RewardedLoadCallback
) {
    fun load() {
        RewardedAd.load(
            context,
            adUnitId,
            request,
            callback
        )
    }
}
