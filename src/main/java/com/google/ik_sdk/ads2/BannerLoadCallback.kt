/*
 * Places a loaded collapsible banner into the widget and reports it, or reports a show failure.
 * The shared AtomicBoolean lets only the first of onLoaded and onFailed act. On success it moves
 * the ad view into widgetCore's layout and wraps it in an IKSdkBaseLoadedAd. It then hooks paid
 * events, notifies the show listener and stores the uuid that BannerAdListener uses for click and
 * impression tracking.
 */
package com.google.ik_sdk.ads2

import android.view.ViewGroup
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.callback.AdLoadCallback3
import com.google.ik_sdk.callback.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

internal class BannerLoadCallback(
    private val shown: AtomicBoolean,
    private val adUnitId: String,
    private val adView: AdManagerAdView,
    private val adUnit: IKAdUnitDto,
    private val loader: AdManagerCollapsibleBanner,
    private val placement: String,
    private val showListener: AdShowListener3?,
    private val uuidRef: Ref.ObjectRef<String?>,
    private val eventTracker: AdEventTracker,
    private val requestId: String,
    private val loadStartTime: Long,
    private val widgetCore: IKWidgetAdViewCore
) : AdLoadCallback3<AdManagerAdView> {

    override fun onLoaded(result: AdManagerAdView) {
        // compareAndSet flips the flag for both outcomes, so a failure after a success, or a
        // second success, is ignored.
        if (!shown.compareAndSet(false, true)) return
        
        // Detach the ad view from any previous parent before attaching it to the widget
        runCatching {
            (adView.parent as? ViewGroup)?.removeView(adView)
        }
        // Layout errors are swallowed here, so the reporting below still runs if attaching the
        // view fails.
        runCatching {
            widgetCore.prepareAdView()
            widgetCore.adViewLayout?.removeAllViews()
            widgetCore.adViewLayout?.addView(adView)
        }
        
        val ikLoadedAd = IKSdkBaseLoadedAd(
            adUnitId,
            adView,
            adUnit.adPriority ?: 0,
            0
        ).apply {
            adNetwork = loader.adNetwork
            adFormat = "banner_collapse"
            lastTimeLoaded = System.currentTimeMillis()
        }
        
        adView.setOnPaidEventListener(loader.createPaidEventListener(adView, placement))
        showListener?.onAdShowed(ikLoadedAd)
        // The uuid is written after onAdShowed; BannerAdListener tracks any event before this
        // point with a null uuid.
        uuidRef.element = ikLoadedAd.uuid
        
        eventTracker.trackShowed(loader.adNetwork, placement, requestId, adUnit.adPriority ?: 0, ikLoadedAd.uuid)
        loader.trackLoadSuccess(loadStartTime, adUnit.adPriority ?: 0, adUnitId, requestId, ikLoadedAd.uuid)
    }

    override fun onFailed(error: IKAdError) {
        if (!shown.compareAndSet(false, true)) return
        // The show listener always receives NO_AD_FROM_SERVER, while the network's own message and
        // code go only to trackLoadFail.
        showListener?.onAdShowFail(IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
        loader.trackLoadFail(loadStartTime, adUnit.adPriority ?: 0, adUnitId, requestId, error.message, error.code.toString())
    }
}
