/*
 * Waits for a loaded MAX app-open ad and shows it, tracking failures through the AdEventTracker.
 * If no valid ad arrives, a failure is tracked and the function returns without showing. Otherwise
 * it attaches a revenue listener and an AppOpenAdListener carrying a DestroyAppOpenAdAction and an
 * error cleanup lambda. It then stores the loaded ad's listener on the adapter, and only after all
 * that calls showAd, so every callback is in place first.
 */
package com.google.ik_sdk.ads7

import com.applovin.mediation.ads.MaxAppOpenAd
import com.google.ik_sdk.runtime.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal suspend fun AppOpenMaxAdapter.showAppOpenAdCoroutine(
    manager: AppOpenMaxAdapter,
    eventTracker: AdEventTracker,
    placement: String
) {
    val loadedAd = manager.awaitAd(4) as IKSdkBaseLoadedAd?

    if (loadedAd == null || loadedAd.loadedAd as MaxAppOpenAd? == null) {
        val error = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
        eventTracker.trackAdShowFailed(
            adNetwork = manager.getAdNetworkName(),
            placement = placement,
            adFormat = "show_",
            error = IKAdError(error)
        )

        manager.forwardLog("not valid Ad")
        return
    }

    (loadedAd.loadedAd as MaxAppOpenAd?)?.revenueListener = manager.createRevenueListener(placement)

    manager.forwardLog("showAd start show")
    val loadedAdListenerCallback: AdEvenWithIdLister =
        DestroyAppOpenAdAction(
            loadedAd,
            eventTracker,
            manager,
            placement
        )

    // On failure the flag is forwarded as false, the ad is destroyed, its listeners and the
    // adapter's listener are cleared, and the reference is nulled so the same ad cannot be shown
    // again.
    val errorCallback: (error: IKAdError?) -> Unit = { error ->
        manager.forwardFlag(false)
        (loadedAd.loadedAd as MaxAppOpenAd?)?.destroy()
        (loadedAd.loadedAd as MaxAppOpenAd?)?.listener = null
        (loadedAd.loadedAd as MaxAppOpenAd?)?.revenueListener = null
        manager.clearListener()
        loadedAd.loadedAd = null
        eventTracker.trackAdShowFailed(
            adNetwork = manager.getAdNetworkName(),
            placement = placement,
            adFormat = "show__" + loadedAd.adNetwork + "_" + loadedAd.adPriority,
            error = error ?: run {
                // With no error supplied, a SHOWING_FAIL error is built with the network name put
                // before its message.
                val throwable = IKSdkErrorCode.SHOWING_FAIL
                IKAdError(
                    throwable.code,
                    manager.getAdNetworkName() + " " + throwable.message
                )
            }
        )
    }

    (loadedAd.loadedAd as MaxAppOpenAd?)?.listener = AppOpenAdListener(
        manager,
        eventTracker,
        placement,
        loadedAd,
        loadedAdListenerCallback,
        errorCallback
    )

    manager.adsListener3 = loadedAd.listener

    (loadedAd.loadedAd as MaxAppOpenAd?)?.showAd()
}
