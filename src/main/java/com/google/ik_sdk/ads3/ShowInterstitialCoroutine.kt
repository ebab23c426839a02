/*
 * Runs a chain of guards before the shared ad config holder is asked to show an interstitial. A
 * premium user, another ad already on screen, or a repeat request within 500 ms each ends in
 * onAdsShowFail and an early return. The premium check comes before the pre_show event is tracked,
 * and the other rejections come after it. Past the guards, callbacks travel through a wrapper and
 * a main-looper handler.
 */
package com.google.ik_sdk.ads3

import android.app.Activity
import android.os.Handler
import android.os.Looper
import listener.AdsListener as AdsCallback
import com.google.ik_sdk.ads4.PremiumChecker
import com.google.ik_sdk.ads5.RewardAdLoader
import com.google.ik_sdk.analytics.AdEventTracker
import com.google.ik_sdk.consent.ConsentManager
import com.google.ik_sdk.load.AdConfigHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

class ShowInterstitialCoroutine(
    private val listener: AdsCallback?,
    private val manager: AdsManager,
    private val screen: String,
    private val activity: Activity,
    private val forceShow: Boolean
) {
    suspend operator fun invoke() {
        if (!PremiumChecker.canShowAds()) {
            // Unlike the later failures, this one goes straight to the raw listener and bypasses
            // InterstitialListenerWrapper.
            listener?.onAdsShowFail(IKAdError(IKSdkErrorCode.USER_PREMIUM))
            manager.showLogD(
                tag = "showInterstitialAdCustom",
                message = ScreenPremiumErrorLog(screen)
            )
            return
        }

        AdEventTracker.trackAdAction(adFormat = "inter", adStatus = "pre_show", screen = screen)

        val wrappedListener = InterstitialListenerWrapper(listener, manager, screen)

        if (AdConfigHolder.instance.isShowing ||
            ConsentManager.instance.isShowing ||
            RewardAdLoader.isAdShowing()
        ) {
            wrappedListener.onAdsShowFail(IKAdError(IKSdkErrorCode.OTHER_ADS_SHOWING))
            return
        }

        // Reject a show requested within 500 ms of the last one, except on the start screen.
        val currentTimeMs = System.currentTimeMillis()
        // Example: last show at 10,000 ms and now 10,300 ms gives 300 < 500, so the request is
        // rejected. lastInterShowTime is only read here, never updated.
        if (screen != "start" && currentTimeMs - manager.lastInterShowTime < 500) {
            wrappedListener.onAdsShowFail(IKAdError(IKSdkErrorCode.SHOW_ADS_FAST))
            manager.showLogD(
                tag = "showInterstitialAdCustom",
                message = BlockTimeMessage(screen, currentTimeMs, manager)
            )
            return
        }

        // The handler is bound to the main looper and handed to AdShowHandlerListener together
        // with the wrapped listener.
        val handler = Handler(Looper.getMainLooper())
        manager.showLogD(
            tag = "showInterstitialAdCustom",
            message = ScreenStartShowLog(screen)
        )

        AdConfigHolder.instance.show(
            activity = activity, screen = screen, forceShow = forceShow, showObj = false,
            listener = AdShowHandlerListener(handler, wrappedListener, manager)
        )
    }
}
