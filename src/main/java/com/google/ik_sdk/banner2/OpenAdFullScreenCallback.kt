package com.google.ik_sdk.banner2

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.google.ik_sdk.runtime.AdEventTracker

/**
 * Reports one house open ad's show events to the tracker, under the cache's network name, the
 * placement and the "show_" script name the show path uses for its errors.
 */
internal class OpenAdFullScreenCallback(
    private val manager: AdCacheImpl,
    private val callback: AdEventTracker,
    private val placement: String,
    private val adUnit: IKSdkBaseLoadedAd,
) : DortaLorAdFullScreenCallback {
    override fun onAdShowed() {
        manager.log("onAdShowed")
        callback.onAdShowed(manager.context, placement, "show_", adUnit.showPriority, adUnit.uuid)
    }

    override fun onAdDismissed() {
        manager.log("onAdDismissed")
        callback.onAdDismissed(manager.context, placement, "show_", adUnit.uuid)
    }

    override fun onAdFailedToShow(error: DortaLorAdError) {
        manager.log("onAdFailedToShow")
        callback.onAdShowFailed(manager.context, placement, "show_", IKAdError(error.code, error.message))
    }

    override fun onAdImpression(adId: String) {
        callback.onAdImpression(manager.context, placement, "show_", adUnit.uuid)
    }

    override fun onAdClicked() {
        callback.onAdClicked(manager.context, placement, "show_", adUnit.uuid)
    }
}
