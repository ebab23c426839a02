/*
 * Suspending task that returns the next ad to show for a priority. It prunes and searches the main
 * store, then the fallback store, each under its own mutex. The chosen ad is removed through
 * takeStoredAd or takeFallbackAd before it is returned.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import kotlinx.coroutines.CoroutineScope

class NextAdFetchTask(
    private val loader: AdLoader2,
    private val priority: Int
) : suspend (CoroutineScope) -> IKSdkBaseLoadedAd? {

    override suspend fun invoke(coroutineScope: CoroutineScope): IKSdkBaseLoadedAd? {
        // Look in the main store first.
        loader.removeInvalidAds(loader.storedAds, priority, loader.storedAdsMutex)
        val storedAd = loader.pickAd(loader.storedAds, loader.storedAdsMutex, PrimaryAdSelector.INSTANCE)
        // A hit in the main store returns at once, so the fallback store is not touched.
        if (storedAd != null) {
            loader.takeStoredAd(storedAd)
            loader.logMessage("GF,store p=" + storedAd.adPriority + ", currentSize=" + loader.storedAds.size)
            return storedAd
        }
        loader.pickAd(loader.storedAds, loader.storedAdsMutex, SecondaryAdSelector.INSTANCE)
        loader.logMessage("GF,no ads to next show")
        // Fall back to the second store.
        loader.removeInvalidAds(loader.fallbackAds, priority, loader.fallbackAdsMutex)
        val fallbackAd = loader.pickAd(loader.fallbackAds, loader.fallbackAdsMutex, AdPrioritySelector.INSTANCE)
            ?: return null
        loader.takeFallbackAd(fallbackAd)
        return fallbackAd
    }
}
