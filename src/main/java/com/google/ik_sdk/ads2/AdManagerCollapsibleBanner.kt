/*
 * Loads a collapsible Ad Manager banner for a widget and reports its paid events. loadAd hands
 * everything to loadCollapsibleBanner. That method checks the unit id, builds the view and a
 * request carrying collapsible extras, and links a BannerLoadCallback and a BannerAdListener
 * through shared holders for the time string and callback. It then starts the load on the main
 * thread. createPaidEventListener turns each paid event into revenue reports sent to
 * AdRevenueTracker and Adjust.
 */
package com.google.ik_sdk.ads2

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.ik_sdk.banner3.BannerAdLoader
import com.google.ik_sdk.banner3.BannerInlineShowCallback
import com.google.ik_sdk.banner3.BannerTrackingListener
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdLoadCallback
import com.google.ik_sdk.listener.AdShowListener3
import com.google.ik_sdk.tracking.AdRevenueTracker
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.IKSdkViewSize
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

class AdManagerCollapsibleBanner : BannerAdLoader(AdNetwork.AD_MANAGER) {
    /**
     * This is the same label that reportPaidEvent sends as adType.
     */
    override fun getAdTypeName(): String = "banner_collapse"

    override suspend fun loadAd(
        context: Context,
        adUnit: IKAdUnitDto,
        option: IKSdkProdWidgetDetailDto,
        widgetAdViewCore: IKWidgetAdViewCore,
        scriptName: String,
        adsListener: AdEventTracker? ,
        adShowListener: AdShowListener3?,
    ) {
        // Delegates the whole load, and both methods return Unit.
        return loadCollapsibleBanner(context, adUnit, option, widgetAdViewCore, scriptName, adsListener, adShowListener)
    }
    override suspend fun startLoad(
        scope: CoroutineScope,
        context: Context,
        adUnit: IKAdUnitDto,
        scriptName: String,
        screen: String,
        idx: Int,
        adSize: IKSdkViewSize,
        isPreload: Boolean,
        callback: AdLoadCallback
    ) {
    }

    override fun preloadAd(
        scope: CoroutineScope,
        screen: String,
        widgetAdView: IKWidgetAdViewCore,
        adsListener: BannerTrackingListener,
        showAdListener: BannerInlineShowCallback
    ) {
    }

    override fun showLoadedAd(
        adReady: IKSdkBaseLoadedAd,
        adsListener: AdEventTracker,
        scriptName: String,
        screen: String,
        adView: IKWidgetAdViewCore,
        showAdListener: AdShowListener3
    ) {
    }



    override fun prepareShow(
        scope: CoroutineScope,
        screen: String,
        adView: IKWidgetAdViewCore,
        adsListener: AdEventTracker,
        showAdListener: AdShowListener3,
    ) {
    }

    private suspend fun loadCollapsibleBanner(
        context: Context,
        adUnit: IKAdUnitDto,
        option: IKSdkProdWidgetDetailDto,
        widgetAdViewCore: IKWidgetAdViewCore,
        scriptName: String,
        adsListener: AdEventTracker?,
        adShowListener: AdShowListener3?,
    ) {
        // One tag is built per load and given to both the callback and the listener.
        val tag = "load_collapsible_${getLoaderName()}"
        log("loadCoreAd pre start")
        // Trimming makes an id made only of spaces count as blank, while a null id stays null.
        val adUnitId = adUnit.adUnitId?.trim()

        // A null, empty or blank id reports UNIT_AD_NOT_VALID to the show listener, if there is
        // one, and returns before any view is created.
        if (adUnitId.isNullOrBlank()) {
            adShowListener?.onAdShowFail(
                IKAdError(IKSdkErrorCode.UNIT_AD_NOT_VALID)
            )
            log("loadCoreAd unit empty")
            return
        }

        log("loadCoreAd start")
        // Taken before the layout and view are built, then passed to BannerLoadCallback.
        val startTimeLoadAd = System.currentTimeMillis()
        // The holder is created on the Default dispatcher and then serves as the Context of the
        // AdManagerAdView.
        val widgetHolder = withContext(Dispatchers.Default) {
            InterAdLayoutCoroutine(context)
        }

        val adView = AdManagerAdView(widgetHolder).apply {
            this.adSize = requestAdSize(widgetHolder, null, null)
            this.adUnitId = adUnitId
        }

        val builder = AdManagerAdRequest.Builder()
        // Any Throwable in this block is dropped, and the request is still built with whatever the
        // builder holds at that point.
        try {
            // Only the exact string "top" gives "top". A null value, which defaults to "bottom",
            // or any other value, such as "Top", gives "bottom".
            val collapsibleValue = if ((option.collapsePosition ?: "bottom") == "top") {
                "top"
            } else {
                "bottom"
            }

            val extras = Bundle().apply {
                putString("collapsible", collapsibleValue)
                // A fresh random UUID is used for each load, so no two requests share this id.
                putString("collapsible_request_id", UUID.randomUUID().toString())
            }
            builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        } catch (e: Throwable) {
        }

        // The holder starts as an empty string and is passed to both the callback and the
        // listener, so both read and write the same element.
        val time = Ref.ObjectRef<String>()
        time.element = ""
        // Passed to the listener by reference, so whatever later sets or clears the element is
        // seen by both sides.
        val callbackAd = Ref.ObjectRef<Any?>()
        // Starts false and is shared only through BannerLoadCallback.
        val isShowed = AtomicBoolean(false)

        callbackAd.element = BannerLoadCallback(
            isShowed = isShowed,
            adUnitId = adUnitId,
            adView = adView,
            adUnit = adUnit,
            loader = this,
            scriptName = scriptName,
            adShowListener = adShowListener,
            time = time,
            adsListener = adsListener,
            tag = tag,
            startTimeLoadAd = startTimeLoadAd,
            widgetAdViewCore = widgetAdViewCore
        )

        val adListener = BannerAdListener(
            loader = this,
            loadCallbackAd = callbackAd,
            adView = adView,
            adsListener = adsListener,
            screen = scriptName,
            tag = tag,
            time = time
        )

        // The listener is attached before loadAd, so every load event has a receiver.
        adView.adListener = adListener
        // loadAd runs on the main dispatcher, and this suspends only until the call returns, not
        // until the ad arrives.
        withContext(Dispatchers.Main) {
            adView.loadAd(builder.build())
        }
    }

    /**
     * Each event is passed on with the given adSource and the view, whose unit id and adapter name
     * are read when the event fires.
     */
    fun createPaidEventListener(adView: AdManagerAdView, adSource: String): OnPaidEventListener =
        OnPaidEventListener { adValue -> reportPaidEvent(adView, adSource, adValue) }

    private fun reportPaidEvent(adView: AdManagerAdView?, adSource: String, adValue: AdValue) {
        val adjustRevenue = AdjustAdRevenue("admob_sdk")
        // valueMicros is divided by one million, so 1,500,000 micros becomes 1.5 in the event's
        // currency.
        adjustRevenue.setRevenue(adValue.valueMicros.toDouble() / 1000000, adValue.currencyCode)

        // Falls back to "unknown" when the view, its response info or the adapter class name is
        // null, and sends an empty placement.
        AdRevenueTracker.trackPaidImpression(
            value = adValue.valueMicros.toDouble() / 1000000,
            adNetwork = adNetworkName,
            currencyCode = adValue.currencyCode,
            adUnit = adView?.adUnitId ?: "unknown",
            adSdk = adView?.responseInfo?.mediationAdapterClassName ?: "unknown",
            adType = "banner_collapse",
            placement = "",
            adSource = adSource
        )
        // Sent to Adjust after the tracker call, with the source "admob_sdk" and the same
        // converted revenue.
        Adjust.trackAdRevenue(adjustRevenue)
    }
}
