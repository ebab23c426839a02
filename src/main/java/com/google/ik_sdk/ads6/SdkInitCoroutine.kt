/*
 * Initializes the SDK once for each app key loaded from the given placement IDs, using the context
 * if it is an activity or else the first tracked activity, and reports the result to the mediation
 * init callback.
 */
package com.google.ik_sdk.ads6

import util.ListUtils
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.interstitial.AdsInitializer
import com.google.ik_sdk.params.AppKeysLoader
import com.google.ik_sdk.params.InitState
import com.dortalor.android.sdk.mediation.admob.custom.dte.DTECustomEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initSdk(
    context: Context,
    initCallback: InitializationCompleteCallback,
    placementIds: List<String>,
) {
    val activity = (context as? Activity) ?: ListUtils.firstNonNull(ActivityMapLoader.activities.filterValues { it != null }.values)
    // Without an activity, the shared status is marked as failed and no key loading is attempted.
    if (activity == null) {
        DTECustomEvent.status = InitState.INITIALIZED_FAILURE
        initCallback.onInitializationFailed("not have activity");
        return
    }
    val appKeys = withContext(Dispatchers.Default) {
        AppKeysLoader(placementIds)
    }
    appKeys.forEach {
        AdsInitializer.initialize(activity, it, NoOpAdResultListener())
    }
    // Success is reported as soon as every initialize call returns, whatever each listener later
    // receives; the shared status is not changed on this path.
    initCallback.onInitializationSucceeded()
}
