/*
 * Loads the first ads. It gathers data through the ad manager, passing 3000L and 500L with a load
 * task. It wraps the callback in a first-ad listener and marks the shared config holder as loading
 * before starting its load log. Then it runs the load action on Dispatchers.Default.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.load.AdConfigHolder
import com.google.ik_sdk.load.FirstAdListener
import com.google.ik_sdk.load.LoadFirstAdsAction
import com.google.ik_sdk.load.StartLoadLogLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import callback.AdLoadCallback

internal class RewardIdSelector(
    private val adManager: AdManager,
    private val callback: AdLoadCallback
) {
    suspend fun load() {
        val loadTask = LoadDataTask(adManager)
        val list = adManager.getDataWithTimeoutList(3000L, 500L, loadTask)

        val listener = FirstAdListener(AdLoadCallbackWrapper2(adManager, callback))

        AdConfigHolder.getInstance().markLoading(true)
        AdConfigHolder.getInstance().startLoad("loadFirstAds", StartLoadLogLambda.instance)

        // load() suspends until the first-ads action returns, so callers resume only after the
        // action has finished running.
        withContext(Dispatchers.Default) {
            LoadFirstAdsAction(listener, list).run()
        }

    }
}
