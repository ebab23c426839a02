package com.google.ik_sdk.admob

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.ik_sdk.callback.AdLoadCallback
import com.google.ik_sdk.loader.AdLoadCallback2
import com.google.ik_sdk.loader.NoFillBannerLoader
import com.google.ik_sdk.runtime.AdEventTracker
import com.google.ik_sdk.runtime.AdLoadCallback3
import com.google.ik_sdk.runtime.AdShowListener3
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/** The AdMob banner loader: loads an AdView for a unit and shows a cached one in the widget. */
open class AdMobBannerAdapter2 : NoFillBannerLoader(AdNetwork.AD_MOB) {

    /**
     * Loads an AdMob banner of [unit]: the AdView's events go through [AdViewListener] and
     * [AdViewLoadCallback], which cache the loaded ad and report it to [callback] once.
     */
    override suspend fun loadCoreAd(
        scope: CoroutineScope,
        context: Context,
        unit: IKAdUnitDto,
        screen: String,
        keyRemoteConfig: String,
        loadPosition: Int,
        size: IKSdkViewSize?,
        forceLoad: Boolean,
        callback: AdLoadCallback
    ) {
        // An empty unit gets the network's own no-fill answer.
        val finalId = unit.adUnitId.orEmpty().trim()
        val loaderCallback = Ref.ObjectRef<AdLoadCallback2?>()
        loaderCallback.element = AdLoadCallback2(adNetwork, unit, callback)
        val adRef = Ref.ObjectRef<IKSdkBaseLoadedAd?>()
        val viewCallback = Ref.ObjectRef<AdLoadCallback3?>()
        // AdView is created and loaded on the main thread.
        withContext(Dispatchers.Main) {
            val adView = AdView(context)
            adView.setAdSize(AdSize.BANNER)
            adView.adUnitId = finalId
            viewCallback.element = AdViewLoadCallback(adRef, this@AdMobBannerAdapter2, loadPosition, unit, loaderCallback, scope, screen)
            adView.adListener = AdViewListener(this@AdMobBannerAdapter2, viewCallback, adView, adRef)
            LoadBannerLambda(adView, AdRequest.Builder())()
        }
        loaderCallback.element?.startLoad(this, screen)
    }

    /** Shows [ad]; its clicks and impressions go to [listener] under [tag] and [placement]. */
    fun showAd(
        ad: IKSdkBaseLoadedAd,
        listener: AdEventTracker,
        tag: String,
        placement: String,
        widget: IKWidgetAdViewCore,
        showCallback: AdShowListener3
    ) {
        ad.listener = AdViewEventListener(listener, this, tag, placement, ad)
        attachBanner(ad, listener, tag, placement, widget, showCallback)
    }
}
