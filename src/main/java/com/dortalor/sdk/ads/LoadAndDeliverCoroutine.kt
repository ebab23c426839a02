/*
 * Loads full-screen ads by two paths at the same time. It then takes one unexpired ad from
 * manager.loadedAds and reports it to the callback, or reports manager.lastError if none is left.
 */
package com.dortalor.sdk.ads

import android.content.Context
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads an ad and delivers the result to a callback.
 */
suspend fun CoroutineScope.loadAndDeliver(
    manager: FullScreenAdManager,
    callback: FullScreenAdLoadCallback,
    context: Context,
    format: DortaLorAdFormat,
    adUnitId: String
) {
    // Both loads must finish before selection. The results are read from manager.loadedAds, not
    // from the deferred values.
    listOf(
        async { FullScreenAdManager.loadAdWithId(manager, context, format, adUnitId) },
        async { PreloadAdLambda(context, format, manager) }
    ).awaitAll()

    AdLogger.logDebug("handleLoadAdComplete")
    var ad: LoadedAd? = null
    if (manager.loadedAds.isNotEmpty()) {
        val iterator = manager.loadedAds.iterator()
        while (iterator.hasNext()) {
            // Drop ads loaded an hour or more ago
            if (System.currentTimeMillis() - iterator.next().timeLoaded >= 3600000L) {
                iterator.remove()
            }
        }
        // Checked again because the expiry pass may have emptied the list.
        if (manager.loadedAds.isNotEmpty()) {
            // After sorting, the first entry is taken and removed, so it cannot be handed out
            // again from this list.
            manager.loadedAds.sortWith(LoadedAdComparator())
            ad = manager.loadedAds.first()
            manager.loadedAds.removeFirst()
        }
    }

    if (ad != null) {
        callback.onAdLoaded(ad)
        AdLogger.logDebug("handleLoadAdComplete onAdLoaded")
    } else {
        // Reached when no ad was stored or every stored ad had expired.
        callback.onAdFailedToLoad(manager.lastError)
        AdLogger.logDebug("handleLoadAdComplete onAdFailedToLoad")
    }
}
