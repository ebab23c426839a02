/*
 * Holds one loaded full-screen ad, carrying a web view or a VAST model along with its network,
 * format, revenue and load time. The shorter constructor starts both tracker lists empty rather
 * than null.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback

internal data class DortaLorFullScreenAd(
    val dortaLorWebAdView: AdWebView?,
    val adType: String,
    val vastModel: VastAd?,
    val networkName: String,
    val adFormat: String,
    val adRevenue: Double,
    val timeLoaded: Long,
    val impressionTracker: ArrayList<String>?,
    val clickTracker: ArrayList<String>?
) {
    constructor(
        dortaLorWebAdView: AdWebView?,
        adType: String,
        vastModel: VastAd?,
        networkName: String,
        adFormat: String,
        adRevenue: Double,
        timeLoaded: Long
    ) : this(
        dortaLorWebAdView,
        adType,
        vastModel,
        networkName,
        adFormat,
        adRevenue,
        timeLoaded,
        ArrayList(),
        ArrayList(),
    )

    /**
     * These are body properties, so equals, hashCode and copy ignore them.
     */
    var fullScreenCallback: DortaLorAdFullScreenCallback? = null
    var trackingUrl: String? = null
}
