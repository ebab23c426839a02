/*
 * Starts the first ad load. It fetches open-ad data first, then marks the AdManager as in its
 * first load, logs the start event, and launches the loading coroutine on the manager's scope.
 * That coroutine uses a logging listener that wraps the caller's callback.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.consent.AdManager
import com.google.ik_sdk.consent.LoadFirstAdsCoroutine
import com.google.ik_sdk.consent.LoggingAdListener
import com.google.ik_sdk.consent.StartLoadLog
import callback.AdLoadCallback

internal class LoadFirstAdsTask constructor(
    private val mAdsManager: AdsManager,
    private val callback: AdLoadCallback
) {
    suspend fun execute() {
        // The open-ad fetch is awaited with 3000 and 500 ms arguments before any loading state is
        // touched.
        mAdsManager.getDataWithTimeout(3000L, 500L, OpenAdFetcher(mAdsManager))
        val adManager = AdManager.getInstance()
        val wrapper = AdLoadCallbackWrapper(mAdsManager, callback)
        val loggingListener = LoggingAdListener(wrapper)
        // The first-load flag is set before the job is launched.
        adManager.setFirstLoad(true)
        adManager.logEvent("loadFirstAds", StartLoadLog)
        // execute returns once the job is launched, and load results reach the caller only through
        // the callback chain.
        CoroutineUtils.launchJob(adManager.getScope(), LoadFirstAdsCoroutine(loggingListener, null, null))
    }
}
