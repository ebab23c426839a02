/*
 * Decides whether an app open ad may be shown for a screen, then either starts it or reports why
 * not. The checks run in a fixed order: premium status, then whether another ad is already
 * showing, then the screen's config from the manager's repository. Only an enabled config leads to
 * AdManager showing the ad, and every other outcome ends in onAdsShowFail.
 */
package com.google.ik_sdk.ads3

import android.app.Activity
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.consent.AdManager
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import listener.AdsListener

internal class AppOpenShowLambda(
    private val listener: AdsListener?,
    private val manager: AdsManager,
    private val screenId: String,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        // Premium users are not shown app open ads
        if (!PremiumChecker.isNotPremium()) {
            val error = IKAdError(IKSdkErrorCode.USER_PREMIUM)
            // This failure goes to the raw listener, before the wrapper exists and before the
            // pre_show event is tracked.
            listener?.onAdsShowFail(error)
            manager.showLogD("showAppOpenAd", ScreenErrorPremiumLog(screenId))
            return
        }
        AdEventTracker.trackAdAction("open", "pre_show", screenId)
        val wrappedListener = AppOpenAdListener(listener, manager, screenId)
        if (manager.isAnOtherAdsShowing()) {
            val error = IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING)
            wrappedListener.onAdsShowFail(error)
            return
        }

        // A null repository also gives null here, so that case ends in NO_SCREEN_ID_AD.
        val screenDto = manager.repository?.findProdOpenDetail(screenId)
        // An enable value of null counts as disabled.
        if (screenDto?.enable == true) {
            manager.showLogD("showAppOpenAd", ScreenShowStartLog(screenId))
            AdManager
                .showAppOpenAd(activity, screenId, AdShowListenerWrapper(wrappedListener))
        } else {
            // No config for the screen and a disabled screen fail with different codes
            val error = if (screenDto == null) {
                IKAdError(IKSdkErrorCode.NO_SCREEN_ID_AD)
            } else {
                IKAdError(IKSdkErrorCode.DISABLE_SHOW)
            }
            wrappedListener.onAdsShowFail(error)
        }
    }
}
