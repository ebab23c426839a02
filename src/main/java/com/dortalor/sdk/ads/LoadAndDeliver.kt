package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat

/**
 * Requests a full-screen ad for the unit [bid], then hands the freshest ad loaded less than an
 * hour ago to [callback] (removing it from the manager's queue), or the manager's last error.
 */
suspend fun FullScreenAdManager.loadAndDeliver(
    callback: AdLoadCallback,
    context: Context,
    adFormat: DortaLorAdFormat,
    bid: String
) {
    FullScreenAdManager.loadAdWithId(this, context, adFormat, bid)
    val now = System.currentTimeMillis()
    pendingAds.removeAll { now - it.timeLoaded >= 3600000L }
    val ad = pendingAds.maxByOrNull { it.timeLoaded }
    if (ad != null) {
        pendingAds.remove(ad)
        callback.onAdLoaded(ad)
    } else {
        callback.onAdFailedToLoad(lastError)
    }
}
