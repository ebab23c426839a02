package com.dortalor.sdk.ads

import android.content.Context
import android.view.ViewGroup
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

/**
 * Requests a house banner for a DortaLorAdView: a served ad is rendered in an AdWebView put into
 * the view; without one the view's listener hears the error.
 */
class AdViewController {
    var lastError: DortaLorAdError = DortaLorAdError.UNKNOWN

    /** The web banners loaded through [loadAd], in load order. */
    val banners: MutableList<AdWebView> = mutableListOf()

    /** Loads one web banner with [context]; true when it loaded (it is then in [banners]). */
    suspend fun loadAd(context: Context): Boolean = awaitBanner(context, this)

    /** Keeps a freshly loaded web banner in [banners] with its loaded and impression flags cleared. */
    fun resetState(view: AdWebView) {
        AdWebView.resetState(view)
        banners.add(view)
    }

    suspend fun requestBanner(view: DortaLorAdView) {
        when (val result = AdFormatProvider.instance().getBanner(view.context, view.adUnitId)) {
            is ApiResult.Success -> {
                val data = result.data
                val adView = AdWebView(view.context, null)
                adView.adListener = BannerAdListener(view, this, adView)
                adView.adId = data.id.orEmpty()
                adView.revenue = data.price.orZero()
                adView.networkName = data.network.orEmpty()
                adView.timeLoaded = System.currentTimeMillis()
                adView.setHtml(data.content.orEmpty())
                view.removeAllViews()
                view.addView(adView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                view.adId = adView.adId
                view.revenue = adView.revenue
                view.networkName = adView.networkName
                view.currentAdListener.onAdLoaded()
            }
            is ApiResult.Error -> {
                lastError = result.error
                view.currentAdListener.onAdFailedToLoad(result.error)
            }
        }
    }
}

/** Makes the controller each house banner requests through. */
object AdImplFactory {
    fun create(): AdViewController = AdViewController()
}
