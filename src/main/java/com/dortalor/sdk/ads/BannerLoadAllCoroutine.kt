/*
 * Runs two banner loads at the same time in the receiver scope. The controller is told only after
 * both finish.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Loads all banner ads.
 */
suspend fun CoroutineScope.loadAllBanners(manager: AdViewController, view: DortaLorAdView) {
    // If either load throws, awaitAll rethrows the error and onBannersLoaded is skipped.
    listOf(
        async { manager.loadBanner(view.context, view.adUnitId) },
        async { LoadBannerLambda(manager, view) }
    ).awaitAll()

    manager.onBannersLoaded(view)
}
