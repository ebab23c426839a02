/*
 * Chooses and loads an interstitial ad from a list of entries ranked by p, and reports one outcome
 * on the request's session. adQueue is shared state that persists across calls. Each call merges
 * new entries into it by unit and returns early when a cached ad is already available. Otherwise
 * it requests uncached units one at a time, each with its own timeout, then reports success or an
 * error.
 */
package com.google.ik_sdk.interstitial

import com.fyber.fairbid.ads.Interstitial
import com.google.ik_sdk.listener.AdCallbackHolder
import com.google.ik_sdk.ads6.InterstitialRequest
import com.google.ik_sdk.aps.AdErrorReporter
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKCustomEventData
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class InterstitialLoader {
    /**
     * Read and reassigned by ShowInterstitialLambda. Entries are unique by unit, and isLoading
     * marks a request in flight so later calls skip that unit.
     */
    var adQueue: MutableList<IKCustomEventData> = mutableListOf()

    suspend fun loadAndShow(ads: List<IKCustomEventData>, callbacks: AdCallbackHolder) {
        val sortedAds = withContext(Dispatchers.Default) {
            ads.sortedByDescending { it.p ?: 0 }
        }
        // sortedAds is already descending, so this is its first element. It is null only when ads
        // is empty.
        val highestPriorityAd = sortedAds.maxByOrNull { it.p ?: 0 }
        val currentTopAd = adQueue.maxByOrNull { it.p ?: 0 }

        val existingUnitIds = adQueue.map { it.unit }.toSet()
        // Only units not yet queued are added, so a repeated unit keeps its old entry and
        // isLoading flag. For example, queue {A} plus ads {A, B} adds only B.
        val queueAds = sortedAds.filterNot { it.unit in existingUnitIds }
        adQueue.addAll(queueAds)

        // On a priority tie the queued entry is checked first. For example, queue top p 5 against
        // new top p 5 takes this branch.
        if (currentTopAd != null && highestPriorityAd != null && (currentTopAd.p ?: 0) >= (highestPriorityAd.p ?: 0)) {
            if (Interstitial.isAvailable(currentTopAd.unit)) {
                (callbacks as InterstitialRequest).session.let {
                    it.mediationCallback = it.callbacks.onSuccess(it)
                }
                return
            }
        }
        if (highestPriorityAd != null && Interstitial.isAvailable(highestPriorityAd.unit)) {
            (callbacks as InterstitialRequest).session.let {
                it.mediationCallback = it.callbacks.onSuccess(it)
            }
            return
        }

        // Uses the queue entries instead of the new objects so that isLoading set by earlier calls
        // applies. Every unit in sortedAds is in the queue by now, so first finds a match.
        val adRequestAds = sortedAds.map { s -> adQueue.first { it.unit == s.unit } }.filterNot {
            Interstitial.isAvailable(it.unit) || it.isLoading
        }.toMutableList()

        // Nothing left to request: succeed if any queued unit is cached, otherwise report no data.
        if (adRequestAds.isEmpty()) {
            val isAvailableCurrentAds = withContext(Dispatchers.Default) {
                adQueue.any { Interstitial.isAvailable(it.unit) }
            }
            if (isAvailableCurrentAds) {
                (callbacks as InterstitialRequest).session.let {
                    it.mediationCallback = it.callbacks.onSuccess(it)
                }
            } else {
                val error = IKAdError(IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
                AdErrorReporter.report(
                    102,
                    "No ads to show",
                    "com.google.ads.mediation.ikm_sdk.customevent",
                    (callbacks as InterstitialRequest).session.callbacks
                )
            }
            return
        }

        val adAvailableFlow = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

        // The listener gets the same flow that first() below waits on for an availability signal.
        Interstitial.setInterstitialListener(InterstitialAdListener(callbacks, adAvailableFlow))
        try {
            // Request ads one by one until one reports availability within its timeout
            for (ad in adRequestAds) {
                Interstitial.request(ad.unit)
                ad.isLoading = true
                // Returns null when ad.time runs out, so the loop moves on to the next unit in
                // priority order. A false from the flow also continues the loop.
                val isAvailable = withTimeoutOrNull(ad.time) {
                    adAvailableFlow.first()
                }
                ad.isLoading = false
                if (isAvailable == true) break
            }
        } finally {
            // Runs even when the loop exits through an exception or cancellation. Success requires
            // a cached ad ranked at least as high as this request's top entry. For example, top p
            // 5 with only a p 3 ad cached reports NO_AD_FROM_SERVER.
            val minPriority = highestPriorityAd?.p ?: 0
            val isAvailable = withContext(Dispatchers.Default) {
                adQueue.any { (it.p ?: 0) >= minPriority && Interstitial.isAvailable(it.unit) }
            }
            if (isAvailable) {
                (callbacks as InterstitialRequest).session.let {
                    it.mediationCallback = it.callbacks.onSuccess(it)
                }
            } else {
                val error = IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                AdErrorReporter.report(
                    102,
                    "No ads to show",
                    "com.google.ads.mediation.ikm_sdk.customevent",
                    (callbacks as InterstitialRequest).session.callbacks
                )
            }
        }
        withContext(Dispatchers.Main) {
            // Clears every in-flight flag so the next call can request those units again.
            adQueue.forEach { it.isLoading = false }
        }
    }
}
