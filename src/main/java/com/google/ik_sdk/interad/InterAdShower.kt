/*
 * Waits a bounded time for an ad to load. It then shows an interstitial on the latest tracked
 * activity, or else loads the native layout into the widget view.
 */
package com.google.ik_sdk.interad

import android.widget.TextView
import ads2.AdsController
import com.google.ik_sdk.ads4.ActivityMapLoader
import com.google.ik_sdk.cache.AdRepository
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.widgets.IkmWALF
import com.dortalor.android.sdk.widgets.IkmWidgetAdView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun InterAdShower(
    activity: IkmInterAdActivity,
    walf: IkmWALF?,
    widgetView: IkmWidgetAdView?,
    countDownText: TextView,
) {
    val deferred = CompletableDeferred<Boolean>()

    val repository = AdRepository.getInstance()
    val cfg = repository?.findCustomNclDetail("ik_native_ct_op")
    // Falls back to 4000 ms when the repository or its config entry is missing.
    val timeoutMs = cfg?.timeOutLoad ?: 4_000L

    // withTimeoutOrNull gives null on timeout, and AwaitAdLoad may also return null.
    val loaded = withTimeoutOrNull(timeoutMs) {
        AwaitAdLoad(deferred)
    }

    // Only true shows the interstitial, while false or null takes the fallback.
    if (loaded ?: false) {
        // Takes the map's last value in iteration order, which is null when no activity is
        // tracked.
        val current = ActivityMapLoader.listActivity.values.lastOrNull()
        val controller = AdsController.interstitialAds
        controller.showInterstitialAdCoreCustom(
            current,
            "ik_native_ct_it",
            InterAdCallback(activity, walf, widgetView, countDownText),
            false
        )
    } else {
        // Not loaded in time: show the native layout instead
        if (walf != null && widgetView != null) {
            widgetView.loadLayoutAd(walf, "ik_native_ct_it", InterAdListener(activity, countDownText))
        }
    }
}
