package com.google.ik_sdk.ads3

import android.app.Activity
import android.os.Handler
import android.os.Looper
import listener.AdsListener as AdsCallback
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.cache.InterShowTracker
import com.google.ik_sdk.load.AdConfigHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

// Hiển thị quảng cáo xen kẽ
internal suspend fun showInterstitialAd(
    callback: AdsCallback?,
    manager: AdManager,
    screenId: String,
    activity: Activity,
    forceShow: Boolean
) {
    // Kiểm tra user có premium hay không
    if (!PremiumChecker.isPremium()) {
        callback?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
        manager.showLogD("showInterstitialAd", PremiumUserErrorLog(screenId))
        return
    }

    // Log sự kiện trước khi hiển thị quảng cáo
    AdEventTracker.trackAdAction("inter", "pre_show", screenId)

    // Đóng gói callback lại để xử lý
    val adCallback = AdsCallbackForwarder(callback, manager, screenId)

    // Kiểm tra nếu có quảng cáo nào khác đang hiển thị
    if (manager.isAnOtherAdsShowing()) {
        // From here on, failures go through the forwarder instead of the raw callback.
        adCallback.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
        return
    }

    // Lấy config theo screenId
    val interConfig = manager.repository?.findProdInterDetail(screenId)
    // A null enable counts as disabled and falls through to DISABLE_SHOW.
    if (interConfig != null && interConfig.enable == true) {

        val currentTime = System.currentTimeMillis()
        // The "start" screen skips the interval check. Without timeShow, shows must be 500 ms
        // apart: last 10000, now 10300 gives 300 < 500, so SHOW_ADS_FAST.
        val timeShow = interConfig.timeShow ?: 500L

        // Kiểm tra popup cách nhau đủ timeShow
        if (screenId != "start" && currentTime - manager.lastShowTime < timeShow) {
            adCallback.onAdsShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))
            manager.showLogD(
                "showInterstitialAd",
                BlockTimeLogMessage(screenId, currentTime, manager)
            )
            return
        } else {
            // Kiểm tra config có cho phép hiển thị hay không
            val validInside = InterShowTracker.shouldShowInter(interConfig)
            // Reached only when the interval has passed or screenId is "start".
            if (!validInside) {
                adCallback.onAdsShowFail(IKAdError(IKSdkErrorCode.ITEM_AD_BLOCK_SHOW))
                return
            }
        }

        // Bound to the main looper whatever thread this coroutine runs on.
        val handle = Handler(Looper.getMainLooper())
        manager.showLogD("showInterstitialAd", StringKey)

        // Gọi hiển thị qua AdConfigHolder
        AdConfigHolder.show(
            activity,
            screenId,
            forceShow,
            true,
            AdListenerProxy(handle, adCallback, manager)
        )
    } else {
        // Nếu config tồn tại thì do disable, ngược lại không có config
        val error = if (interConfig != null) {
            // A config exists, so enable must be false or null.
            IKSdkErrorCode.DISABLE_SHOW
        } else {
            // No config was found, or the manager has no repository.
            IKSdkErrorCode.NO_SCREEN_ID_AD
        }
        adCallback.onAdsShowFail(IKAdError(error))
    }
}
