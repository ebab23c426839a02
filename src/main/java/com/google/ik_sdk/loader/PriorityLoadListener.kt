/*
 * Handles results from a batch of ad units that load together. Each result, loaded or failed,
 * increments a shared counter. Each loaded ad is handed to a fill job on the scope. The caller's
 * listener hears success at the last result if any ad is loaded, or earlier when the cache list
 * already holds a loaded ad before this unit's entry. If the last result finds nothing loaded, the
 * listener gets that result's error.
 */
package com.google.ik_sdk.loader

import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.AdLoadCallback
import com.google.ik_sdk.listener.AdLoadListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The counter is shared by all listeners of one batch. totalAttempts is the batch size, so only
 * the result that brings the count to it takes the final branch.
 */
internal class PriorityLoadListener(
    private val attemptCounter: Ref.IntRef,
    private val totalAttempts: Int,
    private val cache: AdLoader2,
    private val callback: AdLoadListener,
    private val adUnit: IKAdUnitDto,
    private val scope: CoroutineScope
) : AdLoadCallback {
    override fun onAdLoaded(adNetwork: String, ad: IKSdkBaseLoadedAd) {
        // The loaded ad goes to a fill job on this listener's scope before the attempt is counted.
        CoroutineUtils.launchJob(scope, FillAdCoroutine(cache, ad, null))
        cache.logMessage("FP Loaded p=${adUnit.adPriority}")
        attemptCounter.element++
        if (attemptCounter.element == totalAttempts) {
            callback.onAdLoaded()
        } else {
            var foundFailure = false
            // Report success early when an ad placed before this unit is already loaded
            run {
                // indexOfFirst gives -1 when this unit has no entry in adList. The range below is
                // then empty and no early success is reported.
                val currentIndex = cache.adList().indexOfFirst { it.unitId == adUnit.adUnitId }
                // Only entries ahead of this unit are scanned. For example, at index 2 the entries
                // 0 and 1 are checked.
                for (i in 0 until currentIndex) {
                    val ad = cache.adList().getOrNull(i)
                    if (ad != null && ad.loadedAd != null) {
                        // foundFailure is set as soon as an earlier entry already holds a loaded
                        // ad.
                        foundFailure = true
                        break
                    }
                }
            }
            if (foundFailure) {
                callback.onAdLoaded()
            }
        }
    }

    override fun onLoadFailed(adNetwork: String, error: IKAdError) {
        attemptCounter.element++
        if (attemptCounter.element == totalAttempts) {
            // After the last attempt, a loaded entry at any position makes the batch a success.
            // Otherwise this unit's error is reported.
            val foundAd = cache.adList().firstOrNull { it.loadedAd != null }
            if (foundAd != null) {
                callback.onAdLoaded()
            } else {
                callback.onAdLoadFail(error)
            }
        } else {
            var foundFailure = false
            // Report success early when an ad placed before this unit is already loaded
            run {
                val currentIndex = cache.adList().indexOfFirst { it.unitId == adUnit.adUnitId }
                for (i in 0 until currentIndex) {
                    val ad = cache.adList().getOrNull(i)
                    if (ad != null && ad.loadedAd != null) {
                        foundFailure = true
                        break
                    }
                }
            }
            if (foundFailure) {
                callback.onAdLoaded()
            }
        }
        // The log call is wrapped so an exception while building or writing the message cannot
        // escape the callback.
        runCatching {
            cache.logMessage("FP Fail p=${adUnit.adPriority},$error")
        }
    }
}
