/*
 * Forwards Ad Manager banner view events. A load success or failure goes once to the shared
 * AdLoadCallback3 cell, which is then cleared. Clicks and impressions go to AdEventTracker under
 * the uuid held in uuidRef, and that uuid stays null until a loaded banner has been shown.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.callback.AdLoadCallback3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.jvm.internal.Ref

internal class BannerAdListener(
    private val loader: AdManagerCollapsibleBanner,
    private val callbackRef: Ref.ObjectRef<AdLoadCallback3<AdManagerAdView>?>,
    private val adView: AdManagerAdView,
    private val eventTracker: AdEventTracker,
    private val placement: String,
    private val placementId: String,
    private val uuidRef: Ref.ObjectRef<String?>
) : AdListener() {
    
    override fun onAdClicked() {
        loader.logMessage("loadCoreAd onAdClicked")
        eventTracker.trackClick(loader.adNetwork, placement, placementId, uuidRef.element)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        loader.logMessage("loadCoreAd onAdFailedToLoad, $loadAdError")
        // Clearing the cell stops a later onAdLoaded from reporting after a failure, and the
        // reverse as well.
        callbackRef.element?.onFailed(IKAdError(loadAdError))
        callbackRef.element = null
    }

    override fun onAdImpression() {
        loader.logMessage("loadCoreAd onAdImpression")
        eventTracker.trackImpression(loader.adNetwork, placement, placementId, uuidRef.element)
    }

    override fun onAdClosed() {
        // Do nothing
    }

    override fun onAdLoaded() {
        loader.logMessage("loadCoreAd onAdLoaded")
        // The constructor's adView is passed because AdListener.onAdLoaded carries no argument.
        callbackRef.element?.onLoaded(adView)
        callbackRef.element = null
    }

    override fun onAdOpened() {
        // Do nothing
    }
}
