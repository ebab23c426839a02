/*
 * Runs the checks that come before showing an app-open ad for one screen, then hands the show to
 * AppOpenAdManager. Premium users get a USER_PREMIUM error on the caller's callback directly.
 * After the pre_show event, every later failure goes through AppOpenAdCallback, which joins the
 * caller's callback with the manager and the screen id.
 */
package com.google.ik_sdk.ads3

import android.app.Activity
import com.google.ik_sdk.ads.AdErrorHandler
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.callback.AdCallback
import com.google.ik_sdk.consent.AppOpenAdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class ShowAppOpenAdCoroutine(
    private val callback: AdCallback?,
    private val adManager: AdManager,
    private val screenId: String,
    private val activity: Activity
) {
    suspend operator fun invoke() {
        if (!PremiumChecker.isFreeUser()) {
            (callback as AdErrorHandler?)?.onError(IKAdError(IKSdkErrorCode.USER_PREMIUM))

            adManager.showLogD("showAppOpenAd_2", PremiumErrorLog(screenId))
            return
        }
        AdEventTracker.trackAdAction("open", "pre_show", screenId)
        val combinedCallback = AppOpenAdCallback(callback, adManager, screenId)

        // When another ad is already showing, this one stops with OTHER_ADS_SHOWING before the
        // repository is consulted.
        val currentStatus = adManager.isAnOtherAdsShowing()

        if (currentStatus) {
            combinedCallback.onAdShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }

        val repo = adManager.repository
        val dto = repo?.findProdOpenDetail(screenId)

        // enable must be exactly true, so a null enable counts as disabled; missing config gives
        // NO_SCREEN_ID_AD and disabled config gives DISABLE_SHOW.
        val canShow = dto != null && dto.enable == true
        if (!canShow) {
            combinedCallback.onAdShowFail(
                IKAdError(
                    if (dto == null) IKSdkErrorCode.NO_SCREEN_ID_AD else IKSdkErrorCode.DISABLE_SHOW,
                )
            )
            return
        }

        adManager.showLogD("showAppOpenAd_2", ShowStartLogMessage(screenId))

        AppOpenAdManager.instance.showAppOpen(
            activity,
            screenId,
            AdCallbackForwarder(combinedCallback),
        )
    }
}
