/*
 * Shows a cached banner through the host, or reports that no valid ad exists. run asks the host,
 * as AdLoader2, for an ad and then unwraps the inner BannerView. A non-null banner sends the
 * wrapper, along with the constructor's placement, unit, container, widget and listener, to the
 * host's showAd. Otherwise the listener gets an error.
 */
package com.google.ik_sdk.banner

import com.fyber.fairbid.ads.banner.BannerView
import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.callback.AdShowListener3
import com.google.ik_sdk.loader.AdLoader2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

class ShowCachedBannerJob(
    private val bannerHost: BannerAdShower,
    private val adContainer: AdEventTracker,
    private val placementId: String,
    private val adUnitId: String,
    private val widgetView: IKWidgetAdViewCore,
    private val callback: AdShowListener3
) {

    private val loader: AdLoader2 get() = bannerHost
    private val presenter: BannerAdShower get() = bannerHost

    suspend fun run() {
        // The safe call leaves admobAd null whenever loadAd returns null, so one null check covers
        // both missing cases.
        val loadedAd = loader.loadAd(8) as IKSdkBaseLoadedAd?
        val admobAd = loadedAd?.loadedAd as BannerView?

        if (admobAd != null) {
            bannerHost.log("showAd cache1")
            presenter.showAd(
                ikSdkBaseLoadedAd = loadedAd,
                adContainer = adContainer,
                placementId = placementId,
                adUnitId = adUnitId,
                widgetAdView = widgetView,
                callback = callback
            )
        } else {
            // Failure goes straight to the listener with NOT_VALID_ADS_TO_SHOW, and showAd is
            // never called.
            callback.onAdShowFail(
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW)
            )
        }
    }
}
