/*
 * After waitForCount on ads with index, returns true when findAd finds any ad matching
 * MinPriorityPredicate(priority).
 */
package com.google.ik_sdk.loader

class HasLoadedAdCheck(private val loader: AdLoader2, private val index: Int, private val priority: Int) {
    suspend fun check(): Boolean {
        loader.waitForCount(loader.ads, index, loader.mutex)
        val ad = loader.findAd(loader.ads, loader.mutex, MinPriorityPredicate(priority))
        return ad != null
    }
}
