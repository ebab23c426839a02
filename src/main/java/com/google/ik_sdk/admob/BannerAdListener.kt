/*
 * Relays AdMob banner events to the SDK. A load success or failure goes once to the callback in
 * the shared holder. Clicks and impressions are logged and reported to the event tracker with the
 * network, unit id, placement id and current impression id.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.runtime.AdLoadCallback3
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.jvm.internal.Ref

internal class BannerAdListener(
    val mainProcess: AdStateHolder,
    val callback: Ref.ObjectRef<AdLoadCallback3?>,
    val adBanner: AdView,
    val onEvent: AdEventTracker,
    val adUnitId: String,
    val placementId: String,
    val impId: Ref.ObjectRef<String>,
    val onShow: AdShowListener3?
) : AdListener() {
    override fun onAdClicked() {
        mainProcess.logMessage("loadCoreAd onAdClicked")
        // impId is read through its Ref when the event fires, so the tracker gets the value held
        // at that moment, not the one present when this listener was built.
        onEvent.reportClick(mainProcess.adNetwork, adUnitId, placementId, impId.element)
        onShow?.onAdClick()
    }

    override fun onAdClosed() {
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        mainProcess.logMessage("loadCoreAd onAdFailedToLoad, $loadAdError")
        callback.element?.onLoadFailed(IKAdError(loadAdError))
        // Clearing the shared holder makes the load result one-shot: any later load or failure
        // event from the same view finds null and notifies no one.
        callback.element = null
    }

    override fun onAdOpened() {
    }

    override fun onAdLoaded() {
        mainProcess.logMessage("loadCoreAd onAdLoaded")
        callback.element?.onLoadSuccess(adBanner)
        callback.element = null
    }

    override fun onAdImpression() {
        mainProcess.logMessage("loadCoreAd onAdImpression")
        onEvent.reportImpression(mainProcess.adNetwork, adUnitId, placementId, impId.element)
    }
}
