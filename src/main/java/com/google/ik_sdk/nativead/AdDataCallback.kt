/*
 * Connects a native ad load result to the show path. A ready ad goes to the controller's showAd
 * along with the stored placement, unit and views. A null ad is tracked and reported as
 * NOT_VALID_ADS_TO_SHOW. A load error starts a coroutine in the supplied scope that tries a cached
 * ad before reporting that error.
 */
package com.google.ik_sdk.nativead

import com.google.ik_sdk.ads4.launchJob
import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.callback.AdLoadCallback2
import com.google.ik_sdk.callback.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlinx.coroutines.CoroutineScope

class AdDataCallback(
    private val controller: NativeAdShowTemplate,
    private val scope: CoroutineScope,
    private val adEventTracker: AdEventTracker,
    private val placement: String,
    private val adUnitId: String,
    private val adLayout: IkmWidgetAdLayout,
    private val adView: IKWidgetAdViewCore,
    private val adShowListener: AdShowListener3,
) : AdLoadCallback2 {

    override fun onAdReady(adNetwork: String, adData: Any?) {
        // adData must be null or an IKSdkBaseLoadedAd; null takes the failure branch below.
        val loadedAd = adData as IKSdkBaseLoadedAd?
        if (loadedAd != null) {
            controller.showAd(
                loadedAd,
                adEventTracker,
                placement,
                adUnitId,
                adLayout,
                adView,
                adShowListener
            )
        } else {
            controller.log("showAd not valid Ad2")
            // The same code goes to the tracker and to the listener, so the analytics and the
            // caller see one error.
            val errorCode = IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW
            adEventTracker.trackShowFail(
                adNetwork,
                adUnitId,
                placement,
                IKAdError(errorCode)
            )
            adShowListener.onAdShowFail(IKAdError(errorCode))
        }
    }

    override fun onAdError(adNetwork: String, adError: Any?) {
        // adError must be a non-null IKAdError; it is kept so showCachedAd can report it if no
        // cached ad is found.
        val error = adError as IKAdError

        // The cache lookup suspends, so it runs as a job in the given scope and does not block the
        // callback.
        scope.launchJob {
            showCachedAd(
                controller,
                adEventTracker,
                placement,
                adUnitId,
                adLayout,
                adView,
                adShowListener,
                adNetwork,
                error
            )
        }
    }
}
