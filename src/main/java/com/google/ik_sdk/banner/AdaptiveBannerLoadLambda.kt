package com.google.ik_sdk.banner

import com.fyber.fairbid.ads.banner.BannerOptions
import com.fyber.fairbid.ads.banner.BannerView
import kotlinx.coroutines.CoroutineScope

class AdaptiveBannerLoadLambda(
    private val bannerView: BannerView
) {
    /**
     * Fresh adaptive options are built on every call; this only loads the banner and never shows
     * it.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val options = BannerOptions().apply {
            setAdaptive(true) // FairBid sẽ tự tính kích thước theo màn hình
        }
        bannerView.load(options)
    }
}
