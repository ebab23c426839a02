package com.google.ik_sdk.ads2

import com.google.android.gms.ads.nativead.NativeAd
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.CoroutineScope

/**
 * Takes the best cached ad out (format code 8) and shows it if it holds a NativeAd, otherwise
 * reports NOT_VALID_ADS_TO_SHOW.
 */
class ShowCachedAdAction(
    private val loader: AdManagerNativeAdapter,
    private val adsListener: AdEventTracker,
    private val scriptName: String,
    private val screen: String,
    private val adLayout: IkmWidgetAdLayout,
    private val adView: IKWidgetAdViewCore,
    private val showAdListener: AdShowListener3
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val cacheIdx = 8
        val na = loader.loadAd(cacheIdx)
        // Shows only when the taken entry's loadedAd is a non-null NativeAd. No entry or a null ad
        // takes the failure branch.
        if (na != null &&
            (na.loadedAd as NativeAd?) != null
        ) {
            loader.logMessage("showAd cache1")
            // The cached entry is passed as it is.
            loader.showAd(
                na,
                adsListener,
                scriptName,
                screen,
                adLayout,
                adView,
                showAdListener
            )
        } else {
            // The failure is reported only to showAdListener. adsListener receives nothing here.
            showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
        }
    }
}
