/*
 * Does the same wait-then-count check over cachedAds with cacheMutex, keeping the ads
 * HasPriorityFilter accepts.
 */
package com.google.ik_sdk.loader

class EnoughCachedAdsCheck(private val loader: AdLoader2, private val count: Int, private val minSize: Int) {
    suspend fun check(): Boolean {
        loader.waitForCount(loader.cachedAds, count, loader.cacheMutex)
        val cached = loader.filterAds(loader.cachedAds, loader.cacheMutex, HasPriorityFilter)
        // A minSize of 3 needs three cached ads; a minSize of 0 needs one.
        return cached.size >= if (minSize > 0) minSize else 1
    }
}
