package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import callback.AdShowCallback

/**
 * Show succeeded: prepare the view, attach the loaded ad, then notify the callback.
 */
internal suspend fun showAdSuccess(adView: IKWidgetAdViewCore, ikmAds: IKSdkBaseLoadedAd, listener: AdShowCallback) {
    // n() and g() finish before onAdShowed, so the listener runs with the ad already attached.
    adView.n()
    IKWidgetAdViewCore.g(adView, ikmAds)
    listener.onAdShowed()
}
