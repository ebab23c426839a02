package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.data.sources.remote.model.Data
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat

/**
 * One loaded house full-screen ad: a web view (display ads) or a VAST document (video ads), its
 * network, format and price, when it was loaded, and its trackers. The callback is attached when
 * the ad is shown.
 */
class FullScreenAdData(
    val webView: AdWebView?,
    val adType: String,
    val vastAd: VastAd?,
    val networkName: String,
    val adFormat: String,
    val adRevenue: Double,
    val timeLoaded: Long,
    val impressionTracker: List<String>? = null,
    val clickTracker: List<String>? = null
) {
    /** Built from a served ad's data; the ad has no view yet. */
    constructor(format: DortaLorAdFormat, data: Data, manager: FullScreenAdManager) : this(
        null,
        data.adType.orEmpty(),
        null,
        data.network.orEmpty(),
        format.value,
        data.price.orZero(),
        System.currentTimeMillis(),
        data.impressiontracker,
        data.clicktracker
    )

    var trackingUrl: String? = null
    var fullScreenCallback: DortaLorAdFullScreenCallback? = null

    val loadTimeMillis: Long get() = timeLoaded
}

/** The name AdStateListener builds a loaded web ad under. */
typealias AdStore = FullScreenAdData

/** The binder FullScreenAdManager hands the ad to DortaLorAdActivity with. */
internal typealias AdDataBinder = AdBinderHolder
