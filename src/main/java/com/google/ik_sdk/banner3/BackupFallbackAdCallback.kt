/*
 * Wraps a show listener for collapsible banners, passing clicks and successful shows straight to
 * the optional delegate. A show failure is logged, and its result is always reported through a
 * CollapseBannerListener built around that delegate. When the widget detail allows a backup and an
 * application context exists, the failure starts a backup job on AdCollapseController's scope;
 * otherwise the failure is reported at once.
 */
package com.google.ik_sdk.banner3

import android.content.Context
import com.ralvetix.gpscameranewproject.GPSCamApplicationClass
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.listener.AdShowListener3
import java.lang.ref.WeakReference

class BackupFallbackAdCallback(
    private val delegate: AdShowListener3?,
    private val screenName: String,
    private val adDetail: IKSdkProdWidgetDetailDto,
    private val adView: IKWidgetAdViewCore,
    private val eventForwarder: BannerEventForwarder,
) : AdShowListener3 {
    override fun onAdClick() {
        delegate?.onAdClick()
    }

    override fun onAdShowFail(error: IKAdError) {
        AdLogger.log("IKBannerCollapseC", AdsCollapseFailLogD(error))
        AdLogger.log("IKBannerCollapseC", ShowCollapseMessage)
        val callback = CollapseBannerListener(delegate)
        AdLogger.log("IKBannerCollapseC", AdCollapseNoAdLog)
        // Only an explicit false skips the backup, so a null enableBackup still takes the backup
        // path.
        if (adDetail.enableBackup == false) {
            callback.onAdShowFail(error)
            AdLogger.log("IKBannerCollapseC", BackupSkippedLog)
        } else {
            // If the application instance or its context is null, the original error is replaced
            // by CONTEXT_NOT_VALID.
            val context: Context? = WeakReference(GPSCamApplicationClass.getInstance()?.applicationContext).get()
            if (context == null) {
                callback.onAdShowFail(IKAdError(IKSdkErrorCode.CONTEXT_NOT_VALID))
                AdLogger.log("IKBannerCollapseC", ShowFailMessage)
            } else {
                // The backup runs asynchronously, so onAdShowFail returns before any backup
                // outcome reaches the callback. The job gets the original error, the forwarder and
                // the wrapped callback.
                CoroutineUtils.launchTask(AdCollapseController.scope) {
                    CollapsibleBannerShowJob(context, error, adDetail, eventForwarder, callback, adView, screenName)
                }
            }
        }
    }

    override fun onAdShowed(adData: IKSdkBaseLoadedAd) {
        AdLogger.log("IKBannerCollapseC", ShowedCollapseLog)
        delegate?.onAdShowed(adData)
    }
}
