/*
 * Runs an interstitial show request through a chain of gates and hands it to AdConfigHolder only
 * if every gate passes. Each rejection is reported once through the InterstitialShowCallback
 * wrapper with its own error code, and the method then returns. The gates run in this order:
 * another ad already showing, a missing or disabled screen config, the minimum interval since the
 * last show, and InterShowTracker's block check.
 */
package com.google.ik_sdk.ads3

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.ik_sdk.ads.AdErrorHandler
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.cache.InterShowTracker
import com.google.ik_sdk.callback.AdCallback
import com.google.ik_sdk.load.AdConfigHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal class ShowInterstitialAction(
    private val callback: AdCallback?,
    private val manager: AdsManager,
    private val screenId: String,
    private val activity: Activity,
    private val forceShow: Boolean,
) {
    suspend fun show() {
        if (PremiumChecker.isPremium()) {
            AdEventTracker.trackAdAction("inter", "pre_show", screenId)
            val wrapped = InterstitialShowCallback(callback, manager, screenId)
            if (manager.isAnOtherAdsShowing()) {
                wrapped.onAdShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
                return
            }

            val interDetail = manager.adConfigRepository()?.findProdInterDetail(screenId)

            // A missing config yields NO_SCREEN_ID_AD, while a config whose enable is false or
            // null yields DISABLE_SHOW.
            if (interDetail == null || interDetail.enable != true) {
                val errorCode =
                    if (interDetail == null) {
                        IKSdkErrorCode.NO_SCREEN_ID_AD
                    } else {
                        IKSdkErrorCode.DISABLE_SHOW
                    }
                wrapped.onAdShowFail(IKAdError(errorCode))
                return
            }

            // This timestamp is only compared here, and this method does not update
            // lastInterShowTime.
            val lastTimeShowAds = System.currentTimeMillis()

            // The start screen skips the interval check. Example: with the last show at 10000 ms,
            // a current time of 10300 and a null timeShow, 300 < 500, so the show fails with
            // SHOW_ADS_FAST.
            if (screenId != "start") {
                val timeFromLastShowAds = lastTimeShowAds - manager.lastInterShowTime
                if (timeFromLastShowAds < (interDetail.timeShow ?: 500L)) {
                    manager.showLogD("showInterstitialAd_2") {
                        "Screen $screenId - The time after the last call is ${lastTimeShowAds - manager.lastInterShowTime}"
                    }
                    wrapped.onAdShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))
                    return
                }
            }

            if (!InterShowTracker.shouldShowInter(interDetail)) {
                wrapped.onAdShowFail(IKAdError(IKSdkErrorCode.ITEM_AD_BLOCK_SHOW))
                return
            }

            // Handler on the main looper, given to InterstitialListenerBridge together with the
            // wrapped callback.
            val handler = Handler(Looper.getMainLooper())

            AdConfigHolder.instance.also { adConfig ->
                manager.showLogD("showInterstitialAd_2") { "Screen $screenId --SHOW ADS-- " }
                adConfig.showInterstitial(
                    activity, screenId, forceShow, true,
                    InterstitialListenerBridge(handler, wrapped),
                )
            }
        } else {
            if (callback != null) {
                (callback as AdErrorHandler).onError(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            }
            manager.showLogD("showInterstitialAd_2") { "screen=$screenId - user is premium" }
        }
    }
}
