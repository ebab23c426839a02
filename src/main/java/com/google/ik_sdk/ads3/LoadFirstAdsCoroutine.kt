/*
 * Starts the first ad load: it waits for a data list, marks the ad manager as loading, logs the
 * start and launches the load task in the manager's scope.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.consent.AdManager
import com.google.ik_sdk.consent.LoadFirstAdsTask
import com.google.ik_sdk.consent.LoggingAdListener
import com.google.ik_sdk.consent.StartLoadLog
import com.google.ik_sdk.ads4.CoroutineUtils
import callback.AdLoadCallback

internal class LoadFirstAdsCoroutine(
    private val manager: AdsManager,
    private val callback: AdLoadCallback
) {
    suspend fun run() {
        // Suspends until the data list is available under the given timeout arguments.
        val dataList = manager.getDataWithTimeoutList(3000, 500, BaseUrlRepository(manager))
        val adManager = AdManager.instance
        val listener = LoggingAdListener(AdLoadCallbackAdapter(manager, callback))
        adManager.updateLoadState(true)
        adManager.showLog("loadFirstAds", StartLoadLog)
        CoroutineUtils.launch(adManager.scope, LoadFirstAdsTask(listener, dataList))
    }
}
