package com.google.ik_sdk.banner3

import com.google.ik_sdk.listener.AdEventTracker
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.google.ik_sdk.analytics.AdEventTracker as AdTrack

/**
 * Sends a shown ad's events as ad_track analytics events of one ad format, with the network,
 * script and ad uuid as params. GUESS: the status names of load and impression ("loaded",
 * "impression"); "showed", "clicked" and "show_failed" are the ones the show flow sends.
 */
open class FormatEventTracker(private val adFormat: String) : AdEventTracker() {
    private fun send(status: String, adNetworkName: String, screen: String, scriptName: String, vararg extra: Pair<String, String>) =
        AdTrack.trackAdAction(adFormat, status, screen, "ad_network" to adNetworkName, "script_name" to scriptName, *extra)

    override fun trackLoad(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        send("loaded", adNetworkName, screen, scriptName, "ad_uuid" to adUUID)

    override fun trackShow(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        send("showed", adNetworkName, screen, scriptName, "ad_uuid" to adUUID)

    override fun trackClick(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        send("clicked", adNetworkName, screen, scriptName, "ad_uuid" to adUUID)

    override fun trackClick(adNetworkName: String, screen: String, scriptName: String, index: Int, adUUID: String) =
        send("clicked", adNetworkName, screen, scriptName, "ad_uuid" to adUUID, "index" to index.toString())

    override fun trackImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) =
        send("impression", adNetworkName, screen, scriptName, "ad_uuid" to adUUID)

    override fun trackError(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) =
        send("show_failed", adNetworkName, screen, scriptName, "error_code" to error.code.toString(), "message" to error.message)
}

/** The ad_track events of inline banners. */
class BannerInlineEventTracker : FormatEventTracker("banner_inline")

/** The ad_track events of banners. */
class BannerEventTracker : FormatEventTracker("banner")

/** The ad_track events of collapsible banners. */
class CollapseBannerTracker : FormatEventTracker("banner_collapse")
