/*
 * Runs the show lambda for the loader, callback and activity on Dispatchers.Default, and suspends
 * until it finishes.
 */
package com.google.ik_sdk.interstitial

import android.app.Activity
import com.google.ik_sdk.callback.AdShowListener2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AdsManagerHolder.loadInterstitial(
    activity: Activity,
    callback: AdShowListener2
) {
    withContext(Dispatchers.Default) {
        com.google.ik_sdk.interstitial.ShowInterstitialLambda(loader, callback, activity)(this)
    }
}
