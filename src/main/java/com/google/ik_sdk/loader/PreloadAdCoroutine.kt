/*
 * Walks the adapter iterator in order. Each adapter with preload enabled is loaded through the
 * loader for its network, and the coroutine suspends until that attempt finishes. It returns true
 * at the first success and false once the iterator runs out.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal suspend fun preloadAd(
    iterator: Iterator<IKAdapterDto>,
    preloader: JobUtils,
    scope: CoroutineScope
): Boolean {
    while (true) {
        if (!iterator.hasNext()) return false
        // If next() throws, the result is null, so that step is skipped and the loop checks
        // hasNext again.
        val adapter = runCatching { iterator.next() }.getOrNull()
        if (adapter?.enablePreload == true) {
            JobUtils.log("loadAdAndWait", ApiState)
            val resultDeferred = CompletableDeferred<Boolean>()
            // A network value with no matching case gets no loader.
            val cache: AdLoader2? = when (adapter.adNetwork) {
                AdNetwork.AD_MOB.value -> preloader.adMobLoader()
                AdNetwork.AD_MAX.value -> preloader.maxLoader()
                AdNetwork.AD_MANAGER.value -> preloader.adManagerLoader()
                AdNetwork.AD_FAIR_BID.value -> preloader.fairBidLoader()
                AdNetwork.AD_IK.value -> preloader.ikLoader()
                else -> null
            }
            if (cache != null) {
                cache.loadAdapter(scope, adapter, DeferredLoadListener(resultDeferred))
            } else {
                // Completing false lets the await below return at once and move on to the next
                // adapter.
                resultDeferred.complete(false)
            }
            // Attempts run one after another: the next adapter is tried only after this one
            // completes false.
            if (resultDeferred.await()) return true
        }
    }
}
