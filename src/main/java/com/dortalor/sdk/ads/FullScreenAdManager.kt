/*
 * Loads full-screen ads into a per-manager pending list and opens a separate activity to show an
 * interstitial or open ad. The companion's load functions fetch ad data through a shared
 * AdFormatProvider on the main thread, wrap a success in FullScreenAdData and append it to the
 * given manager's pendingAds. They give up silently after 15 seconds. The show functions check the
 * ad unit, the activity and the age of the loaded data, install a callback on that data, then hand
 * the data to the activity as a binder inside a Bundle.
 */
package com.dortalor.sdk.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.DortaLorAdError.Companion.AD_NOT_AVAILABLE
import com.dortalor.android.sdk.ads.model.DortaLorAdError.Companion.AD_TIME_OUT
import com.dortalor.android.sdk.ads.model.DortaLorAdError.Companion.AD_UNIT_INVALID
import com.dortalor.android.sdk.ads.model.DortaLorAdError.Companion.CONTEXT_INVALID
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd
import com.dortalor.android.sdk.ads.view.DortaLorAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class FullScreenAdManager {
    companion object {
        /**
         * Built once on first use, under a lock, by the AdFormatProvider.instance initializer;
         * both load functions share it.
         */
        private val lazyHolder: Lazy<AdFormatProvider> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED, AdFormatProvider.instance)

        /**
         * Waits at most 15 000 ms; on a timeout or a non-success result nothing is added and
         * nothing is reported to the caller. On success the ad unit id is stored as the data's
         * trackingUrl.
         */
        suspend fun loadAdWithId(
            manager: FullScreenAdManager,
            context: Context,
            format: DortaLorAdFormat,
            adUnitId: String
        ) {
            var fullScreenCallback: DortaLorAdFullScreenCallback? = null
            // The fetch runs in a new scope on Dispatchers.Main, not inside the suspended
            // coroutine, so a timeout does not stop it from finishing and adding to pendingAds.
            withTimeoutOrNull(15000L) {
                fullScreenCallback = suspendCancellableCoroutine { block ->
                    CoroutineScope(Dispatchers.Main).launch {
                        val result = lazyHolder.value.getBanner(context, adUnitId)
                        if (result is ApiResult.Success) {
                            val adFullScreenAd = FullScreenAdData(format, result.data, manager)
                            adFullScreenAd.trackingUrl = adUnitId
                            manager.pendingAds.add(adFullScreenAd)
                            block.resume(adFullScreenAd.fullScreenCallback, onCancellation = null)
                        } else {
                            block.resume(null, onCancellation = null)
                        }
                    }
                }
            }
        }

        /**
         * Same flow as loadAdWithId, but it requests with an empty ad unit id and leaves
         * trackingUrl unset.
         */
        suspend fun loadAd(
            context: Context,
            adType: DortaLorAdFormat,
            manager: FullScreenAdManager
        ) {
            var fullScreenCallback: DortaLorAdFullScreenCallback? = null
            withTimeoutOrNull(15000L) {
                fullScreenCallback = suspendCancellableCoroutine { block ->
                    CoroutineScope(Dispatchers.Main).launch {
                        val result = lazyHolder.value.getBanner(context, "")
                        if (result is ApiResult.Success) {
                            val adFullScreenAd = FullScreenAdData(adType, result.data, manager)
                            manager.pendingAds.add(adFullScreenAd)
                            block.resume(adFullScreenAd.fullScreenCallback, onCancellation = null)
                        } else {
                            block.resume(null, onCancellation = null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Appended to by the companion loaders and by VastLoadedHandler; nothing in this class removes
     * entries.
     */
    val pendingAds = ArrayList<FullScreenAdData>()
    var lastError: DortaLorAdError = AdErrorFactory.defaultError()

    /**
     * Checks run in this order, and only the first failure is reported, once, through the ad's own
     * callback: blank ad unit id, finishing or destroyed activity, no loaded data, data loaded an
     * hour or more ago. A successful start reports nothing here.
     */
    fun showInterstitial(activity: Activity, interstitialAd: DortaLorInterstitialAd) {
        if (interstitialAd.adUnitId.isBlank()) {
            interstitialAd.fullScreenAdCallback?.onAdFailedToShow(AD_UNIT_INVALID)
            return
        }

        if (activity.isFinishing || activity.isDestroyed) {
            interstitialAd.fullScreenAdCallback?.onAdFailedToShow(CONTEXT_INVALID)
            return
        }

        val fullScreenAdData = interstitialAd.fullScreenAd
        if (fullScreenAdData == null) {
            interstitialAd.fullScreenAdCallback?.onAdFailedToShow(AD_NOT_AVAILABLE)
            return
        }
        // kiểm tra quảng cáo đã hết hạn chưa
        val now = System.currentTimeMillis()
        val duration = now - fullScreenAdData.timeLoaded
        // 3 600 000 ms is one hour, and the test is >=, so data loaded at time t fails with
        // AD_TIME_OUT when shown at t + 3 600 000 ms or later.
        if (duration >= 3600000L) {
            interstitialAd.fullScreenAdCallback?.onAdFailedToShow(AD_TIME_OUT)
            return
        }

        // The listener is set on the data object itself, so the data carries it into the activity
        // through the binder below.
        fullScreenAdData.fullScreenCallback = OpenAdDismissListener(interstitialAd,this)
        val dataBundle = Bundle()
        val binder = AdDataBinder(fullScreenAdData)

        // The activity must read the binder under this same key, full_screen_ads.
        dataBundle.putBinder("full_screen_ads", binder)
        activity.startActivity(
            Intent(activity, DortaLorAdActivity::class.java).putExtras(dataBundle)
        )
    }

    /**
     * Same checks in the same order as showInterstitial, but it also copies revenue and network
     * name onto the open ad and installs OpenAdFullScreenCallback, which clears the open ad once
     * it is dismissed or fails to show.
     */
    fun showOpenAd(
        activity: Activity,
        openAd: DortaLorOpenAd
    ) {
        if (openAd.adUnitId.isBlank()) {
            openAd.fullScreenAdCallback?.onAdFailedToShow(AD_UNIT_INVALID)
            return
        }

        if (activity.isFinishing || activity.isDestroyed) {
            openAd.fullScreenAdCallback?.onAdFailedToShow(CONTEXT_INVALID)
            return
        }

        val fullScreenAdData = openAd.fullScreenAd
        if (fullScreenAdData == null) {
            openAd.fullScreenAdCallback?.onAdFailedToShow(AD_NOT_AVAILABLE)
            return
        }

        // kiểm tra quảng cáo đã hết hạn chưa
        val now = System.currentTimeMillis()
        val duration = now - fullScreenAdData.timeLoaded
        if (duration >= 3600000L) {
            openAd.fullScreenAdCallback?.onAdFailedToShow(AD_TIME_OUT)
            return
        }

        openAd.revenue = fullScreenAdData.adRevenue
        openAd.networkName = fullScreenAdData.networkName

        fullScreenAdData.fullScreenCallback = OpenAdFullScreenCallback(openAd, this)

        val dataBundle = Bundle()
        val binder = AdDataBinder(fullScreenAdData)

        dataBundle.putBinder("full_screen_ads", binder)
        activity.startActivity(
            Intent(activity, DortaLorAdActivity::class.java).putExtras(dataBundle)
        )
    }
}
