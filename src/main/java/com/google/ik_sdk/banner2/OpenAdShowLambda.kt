/*
 * Shows a cached open ad full screen on the given activity, or reports an error when none is
 * ready. It asks AdCacheImpl for the ad-type-4 entry and unwraps its DortaLorOpenAd. On a miss it
 * tracks a "show_" error and logs.
 */
package com.google.ik_sdk.banner2

import android.app.Activity
import com.google.ik_sdk.runtime.AdEventTracker
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

/** Suspend lambda that shows OPEN full-screen ad. */
internal class OpenAdShowLambda(
    private val manager: AdCacheImpl,
    private val callback: AdEventTracker,
    private val placement: String,
    private val activity: Activity
) {
    suspend fun invoke() {
        // Look up a ready ad of ad type 4
        val adUnit = manager.loadAd(4) as IKSdkBaseLoadedAd?
        val loadedAd = adUnit?.loadedAd as DortaLorOpenAd?
        if (loadedAd == null) {
            // Both a null cache entry and an entry whose loadedAd is null end up here; a loadedAd
            // of another type would throw at the cast instead.
            callback.trackError(manager.context, placement, "show_",
                IKAdError(IKSdkErrorCode.NOT_VALID_ADS_TO_SHOW))
            manager.log("not valid Ad")
            return
        }

        manager.log("showAd start show")
        
        // The callback is attached before show, so events raised once showing starts reach it,
        // along with the same cache entry.
        loadedAd.fullScreenAdCallback = OpenAdFullScreenCallback(manager, callback, placement, adUnit)
        loadedAd.show(activity)
    }
}
