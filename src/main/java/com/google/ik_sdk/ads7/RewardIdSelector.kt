package com.google.ik_sdk.ads7

import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdLoadListener
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.loader.NoFillBannerLoader
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope

/** The AppLovin MAX banner loader: loads through [loadAdWithoutWaiting], shows a cached MaxAdView. */
open class RewardIdSelector : NoFillBannerLoader(AdNetwork.AD_MAX) {

    /** Shows [ad]; its revenue events go to [reporter] under [placementId] and [requestId]. */
    fun showLoadedAd(
        ad: IKSdkBaseLoadedAd,
        reporter: AdEventTracker,
        placementId: String,
        requestId: String,
        adView: IKWidgetAdViewCore,
        showCallback: AdShowListener3
    ) {
        ad.listener = AdEventForwarder(reporter, this, placementId, requestId, ad)
        attachBanner(ad, reporter, placementId, requestId, adView, showCallback)
    }

    companion object {
        /** Starts [loader]'s load now, without waiting for the MAX SDK's initialization. */
        fun loadAdWithoutWaiting(
            loader: RewardIdSelector,
            coroutineScope: CoroutineScope,
            adapterDto: IKAdapterDto,
            listener: AdLoadListener
        ) = loader.loadAd(coroutineScope, adapterDto, listener)
    }
}
