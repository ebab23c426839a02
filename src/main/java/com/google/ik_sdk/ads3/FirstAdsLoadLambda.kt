/*
 * Loads the first ads once interstitial config has been fetched through the loader. It marks the
 * shared AdConfigHolder as loading and logs before running LoadFirstAdsAction on the default
 * dispatcher, with a listener that wraps the caller's optional callback.
 */
package com.google.ik_sdk.ads3

import adload.AdLoadCallback
import com.google.ik_sdk.load.AdConfigHolder
import com.google.ik_sdk.load.FirstAdListener
import com.google.ik_sdk.load.LoadFirstAdsAction
import com.google.ik_sdk.load.StartLoadLogLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FirstAdsLoadLambda(
    private val loader: AdsManager,
    private val callback: AdLoadCallback?
) {
    suspend operator fun invoke() {
        // A null result from the timed fetch ends the call here, so loading is never flagged and
        // the callback is never wrapped or notified.
        AdsManager.getDataWithTimeout(
            loader,
            3000L,
            500L,
            InterstitialLoadLambda(loader)
        ) ?: return

        val listener = FirstAdListener(AdLoadCallbackWrapper3(loader, callback))
        AdConfigHolder.setLoading(true)
        AdConfigHolder.log("loadFirstAds", StartLoadLogLambda)
        withContext(Dispatchers.Default) {
            LoadFirstAdsAction(listener, null)()
        }
    }
}
