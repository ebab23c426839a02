/*
 * Shows a cached banner if one is loaded. It loads from the presenter and passes the result, with
 * the stored listeners, key, source and view, to presenter.showAd. Otherwise it reports
 * NOT_VALID_ADS_TO_SHOW to the fail listener.
 */
package com.google.ik_sdk.banner

import com.fyber.fairbid.ads.banner.BannerView
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.loader.AdLoader2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

internal class ShowCachedBannerLambda(
    private val presenter: BannerAdPresenter,
    private val showListener: AdEventTracker,
    private val adKey: String,
    private val adSource: String,
    private val adView: IKWidgetAdViewCore,
    private val failListener: AdShowListener3,
) {
    /**
     * This is the same presenter object, seen through its AdLoader2 type, so loading and showing
     * use one instance.
     */
    private val loadAd: AdLoader2
        get() = presenter

    suspend fun invoke() {
        val loadedAd = loadAd.loadAd(8)
        // Showing needs both the wrapper and its inner BannerView. If either one is null, the code
        // falls through to the failure report.
        val bannerAd2 = loadedAd?.loadedAd as BannerView?
        if (loadedAd != null && bannerAd2 != null) {
            presenter.log("showAd cache1")
            presenter.showAd(loadedAd, showListener, adKey, adSource, adView, failListener)
            return
        }
        failListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
    }
}
