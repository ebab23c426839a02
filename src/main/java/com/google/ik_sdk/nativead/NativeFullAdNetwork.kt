package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Base class for network-specific full-screen native ad implementations.
 */
abstract class NativeFullAdNetwork(adNetwork: AdNetwork) : NativeAdShowTemplate(adNetwork) {
    /** Logical ad type identifier. */
    final override fun adFormat(): String = "native_full"

    /** Type identifier followed by the network name. */
    final override fun adCacheKey(): String = "native_full_${adNetwork}"

    /**
     * Shows a full-screen native ad.
     */
    final override fun launchShowAd(
        coroutineScope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adLayout: IkmWidgetAdLayout,
        adsListener: AdEventTracker,
        showAdListener: AdShowListener3
    ) {
        // Loading and showing run on Main because showAd receives views that Android
        // requires be touched on the UI thread.
        CoroutineUtils.launch(coroutineScope, Dispatchers.Main) {
            val ad = loadAd(8)
            // A result whose loadedAd is null is handled the same as no result at all.
            if (ad?.loadedAd != null) {
                logMessage("showAd cache1")
                showAd(
                    ad,
                    adsListener,
                    "",
                    screen,
                    adLayout,
                    adView,
                    showAdListener
                )
            } else {
                // Both a null result and a null loadedAd end here with NOT_VALID_ADS_TO_SHOW.
                showAdListener.onAdShowFail(IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            }
        }
    }
}
