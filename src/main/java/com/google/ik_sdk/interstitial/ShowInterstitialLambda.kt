/*
 * Shows the highest-ranked cached interstitial from the loader's queue, or reports a show failure
 * through the listener when none is cached.
 */
package com.google.ik_sdk.interstitial

import android.app.Activity
import com.fyber.fairbid.ads.Interstitial
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowInterstitialLambda(
    private val loader: InterstitialLoader,
    private val callback: AdShowListener,
    private val activity: Activity
) {
    operator fun invoke(scope: CoroutineScope) {
        // Stores the sorted copy back on the loader, so the descending order persists in the
        // shared queue.
        loader.adQueue = loader.adQueue.sortedByDescending {
            it.p ?: 0
        }.toMutableList()
        val ad = loader.adQueue.firstOrNull {
            Interstitial.isAvailable(it.unit)
        }
        if (ad != null) {
            // Fires before the show is launched, so onShowStart always precedes the actual show
            // call.
            callback.onShowStart(0)
            scope.launch(Dispatchers.Main) {
                Interstitial.show(ad.unit, activity)
            }

        } else {
            val error = IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            callback.onAdShowFail(error)
        }
    }
}
