/*
 * Waits via waitForCount on ads, then counts the ads that pass MinPriorityFilter(priority).
 */
package com.google.ik_sdk.loader

class EnoughAdsCheck(private val loader: AdLoader2, private val count: Int, private val minSize: Int, private val priority: Int) {
    suspend fun check(): Boolean {
        loader.waitForCount(loader.ads, count, loader.mutex)
        val available = loader.filterAds(loader.ads, loader.mutex, MinPriorityFilter(priority))
        // A minSize of 0 or less still needs one ad.
        return available.size >= if (minSize > 0) minSize else 1
    }
}
