/*
 * Runs one banner request for a mediation host. It parses a slot id and a price point from the
 * server parameters, builds a request bundle sized in density-independent units, and makes sure
 * the host has a BannerAdHolder. If a cached response exists for the bundle's request id, that
 * response is checked and rendered directly. Otherwise a new banner ad is built, cached under that
 * request id and given a load callback. Each error branch reports a code to the host's listener
 * and ends the run. Error code 101 means missing parameters, 102 means no holder, and 3 means a
 * failure in the ads SDK.
 */
package com.google.ik_sdk.aps

import android.content.res.Resources
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.AdType
import com.amazon.device.ads.DTBAdUtil
import com.amazon.device.ads.DTBCacheData
import com.amazon.device.ads.DtbCommonUtils
import com.google.ik_sdk.params.parsePricePoint
import com.google.ik_sdk.params.parseUnitId
import apsmetrics.AdEventReporter
import apsformat.ApsAdFormat
import apssize.AdLayout
import apsad.ApsBannerAd
import apsad.ApsBannerResponse
import apsad.BannerAdHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

internal class BannerLoadJob(
    private val host: AdHost,
    private val metricsBuilder: AdEventReporter,
    private val correlationId: String
) {

    suspend fun run() {
        host.log("Begin loading banner ad.")
        val serverParameters = host.mediationAdConfiguration.serverParameters
        // Only the parsing runs on Default. After each withContext call, the rest of the method
        // continues in the caller's context.
        val slotUuid = withContext(Dispatchers.Default) { parseUnitId(serverParameters) }
        val amazonAppKey = withContext(Dispatchers.Default) { parsePricePoint(serverParameters) }
        // Both values must be non-blank. If either is null or blank, the run reports code 101 with
        // the same message.
        if (!slotUuid.isNullOrBlank()) {
            if (!amazonAppKey.isNullOrBlank()) {
                host.log("Received server parameter.")
                val mediationAdConfiguration = host.mediationAdConfiguration
                val context = mediationAdConfiguration.context
                val adSize = mediationAdConfiguration.adSize
                val widthInPixels = adSize.getWidthInPixels(context)
                val heightInPixels = adSize.getHeightInPixels(context)
                // These are the system display metrics, not the metrics of the ad context. For
                // example, 840 px at density 2.625 divided and rounded gives 320.
                val displayMetrics = Resources.getSystem().displayMetrics
                val bundle = DTBAdUtil.createAdMobBannerRequestBundle(
                    slotUuid,
                    (widthInPixels / displayMetrics.density).roundToInt(),
                    (heightInPixels / displayMetrics.density).roundToInt()
                )
                // The holder is created only once and is reused on later runs. Its size callback
                // receives the pixel dimensions, not the rounded values.
                if (host.bannerAdHolder == null) {
                    host.bannerAdHolder = BannerAdHolder(
                        context,
                        BannerSizeCallback(host, widthInPixels, heightInPixels)
                    )
                }
                host.log("Start fetching banner ad.")
                // The request id read from the bundle is used both as the cache key and as the
                // auto-refresh marker.
                val requestIdentifier = bundle.getString("amazon_custom_event_request_id")
                val adMobCache = AdRegistration.getAdMobCache(requestIdentifier)
                if (adMobCache != null) {
                    // A cached failed bid ends the load with code 3, and no new request is made.
                    if (adMobCache.isBidRequestFailed) {
                        report(
                            3,
                            "Fail to load custom banner ad in loadAd because previous bid requests failure",
                            "com.amazon.device.ads",
                            host.listener
                        )
                        return
                    }
                    // If the cached response is not an ApsBannerResponse, or there is no holder,
                    // control falls through to the fresh-request path below.
                    val adResponse = adMobCache.adResponse as? ApsBannerResponse
                    if (adResponse != null) {
                        val bannerAdHolder = host.bannerAdHolder
                        if (bannerAdHolder != null) {
                            val mediationBannerListener = host.listener
                            // The price point must match the rendering bundle. On success, the
                            // cache entry is removed after loading, so that response is rendered
                            // once.
                            if (DTBAdUtil.validateSinglePriceAdMobCustomEvent(amazonAppKey, adResponse.renderingBundle)) {
                                bannerAdHolder.load(adResponse)
                                AdRegistration.removeAdMobCache(requestIdentifier)
                            } else {
                                report(
                                    3,
                                    "Fail to load custom banner ad in renderAPSBannerAds",
                                    "com.amazon.device.ads",
                                    mediationBannerListener
                                )
                            }
                            // The run stops here on both outcomes whenever a holder exists.
                            return
                        }
                    }
                }
                val bannerAdHolder2 = host.bannerAdHolder
                if (bannerAdHolder2 != null) {
                    val mediationBannerListener2 = host.listener
                    // This set belongs to the companion object, so it is shared by all jobs and
                    // keeps ids across runs.
                    val autoRefreshRequestIds = AdHost.autoRefreshRequestIds
                    bundle.getString("amazon_custom_event_slot_group")
                    val bundleSlotUuid = bundle.getString("amazon_custom_event_slot_uuid")
                    val width = bundle.getInt("amazon_custom_event_width")
                    val height = bundle.getInt("amazon_custom_event_height")
                    // A missing or empty request id cannot key the cache, so the run reports code
                    // 3.
                    if (DtbCommonUtils.isNullOrEmpty(requestIdentifier)) {
                        report(
                            3,
                            "Fail to load custom banner ad in loadBannerAd because no request id found",
                            "com.amazon.device.ads",
                            mediationBannerListener2
                        )
                    } else if (!bundleSlotUuid.isNullOrBlank() && width > 0 && height > 0) {
                        // The arguments are passed height first. If no layout matches, the format
                        // falls back to BANNER.
                        var adFormat = AdLayout.fromSize(height, width, AdType.DISPLAY)
                        if (adFormat == null) {
                            adFormat = ApsAdFormat.BANNER
                        }
                        val apsBannerAd = DialogShowListener.containerColor(bundleSlotUuid, adFormat, bundle)
                        apsBannerAd.setCorrelationId(correlationId)
                        // A request id seen before marks this load as an auto refresh.
                        if (requestIdentifier in autoRefreshRequestIds) {
                            apsBannerAd.setRefreshFlag(true)
                        } else if (requestIdentifier != null) {
                            autoRefreshRequestIds.add(requestIdentifier)
                        }
                        // The ad is cached before its callback is set. A later run with the same
                        // request id then takes the cached path above.
                        val adCacheData = DTBCacheData(requestIdentifier, apsBannerAd)
                        AdRegistration.addAdMobCache(requestIdentifier, adCacheData)
                        apsBannerAd.setLoadCallback(LogFormatter(adCacheData, mediationBannerListener2, metricsBuilder, bannerAdHolder2, amazonAppKey, requestIdentifier))
                    } else {
                        report(
                            3,
                            "Fail to load custom banner ad in loadBannerAd",
                            "com.amazon.device.ads",
                            mediationBannerListener2
                        )
                    }
                } else {
                    // Code 102 is reported when the holder is still absent after the creation step
                    // above.
                    report(
                        102,
                        "No ads to show",
                        "com.google.ads.mediation.ikm_sdk.customevent",
                        host.listener
                    )
                }
            } else {
                report(101, "Ad unit id is empty", "com.google.ads.mediation.ikm_sdk.customevent", host.listener)
            }
        } else {
            report(101, "Ad unit id is empty", "com.google.ads.mediation.ikm_sdk.customevent", host.listener)
        }
    }
}
