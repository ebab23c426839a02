/*
 * Shows a rewarded ad for a screen only after it passes three gates: the premium check, no other
 * ad showing, and an enabled reward config for the screen. Failures after the premium gate go
 * through RewardedAdCallbackDelegate. When all gates pass, RewardAdLoader shows the ad through a
 * bridge that holds a main-looper handler and the delegate.
 */
package com.google.ik_sdk.ads3

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.ads5.RewardAdLoader
import com.google.ik_sdk.analytics.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import listeners.RewardedAdCallback

class ShowRewardedAdTask constructor(
    private val callback: RewardedAdCallback?,
    private val mAdsManager: AdsManager,
    private val screenId: String,
    private val activity: Activity
) {
    suspend fun execute() {
        // A false checkPremium result blocks showing with USER_PREMIUM, and the caller's callback
        // gets that failure directly, bypassing the delegate.
        if (!PremiumChecker.checkPremium()) {
            callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            mAdsManager.showLogD(
                "showRewardedAd",
                PremiumErrorScreenLog(screenId)
            )
            return
        }
        // pre_show is tracked only after the premium gate, so premium-blocked calls are never
        // counted.
        AdEventTracker.trackAdAction("reward", "pre_show", screenId)
        val delegate = RewardedAdCallbackDelegate(callback, mAdsManager, screenId)
        if (mAdsManager.isAnOtherAdsShowing()) {
            delegate.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }
        val repository = mAdsManager.repository
        val findProdRewardDetail = repository?.findProdRewardDetail(screenId)
        // enable is nullable, and null is treated the same as disabled.
        if (findProdRewardDetail != null && findProdRewardDetail.enable == true) {
            val mainHandler = Handler(Looper.getMainLooper())
            mAdsManager.showLogD(
                "showRewardedAd",
                NoneLoadingStartLog(screenId)
            )
            RewardAdLoader.getInstance().showRewardAd(
                activity,
                screenId,
                RewardedListenerBridge(mainHandler, delegate)
            )
            return
        }
        // A missing config gives NO_SCREEN_ID_AD, and a config with enable false or null gives
        // DISABLE_SHOW.
        val errorCode = if (findProdRewardDetail == null) IKSdkErrorCode.NO_SCREEN_ID_AD else IKSdkErrorCode.DISABLE_SHOW
        delegate.onAdsShowFail(IKAdError(errorCode))
    }
}
