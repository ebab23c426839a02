package ad.render

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore

// HANDLER: Prepares the ad view, shows the loaded ad, then reports it shown to the downstream listener.
internal fun IKWidgetAdViewCore.adShowedHandler(
    loadedAd: IKSdkBaseLoadedAd,
    listener: WidgetAdCallback2,
) {
    prepareAdView()
    IKWidgetAdViewCore.showLoadedAd(this, loadedAd)
    // The listener hears only after the view is prepared and the ad placed.
    listener.onAdShowed()
}
