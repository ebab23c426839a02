/*
 * Routes banner tracking events to BannerEventTracker, building a new tracker for each load, show,
 * click and error report and passing the arguments through unchanged. Only the four-argument click
 * report also notifies the optional show listener, and it does so before the tracker sees the
 * click. The indexed click overload reports to the tracker alone.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class AdTrackingListener(private val listener: AdShowListener3?) : AdEventTracker() {
    override fun trackClick(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        index: Int,
        adUUID: String
    ) {
        BannerEventTracker().trackClick(
            adNetworkName, screen, scriptName, index, adUUID
        )
    }

    override fun trackShow(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        BannerEventTracker().trackShow(adNetworkName, screen, scriptName, adUUID)
    }

    override fun trackLoad(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        BannerEventTracker().trackLoad(adNetworkName, screen, scriptName, adUUID)
    }

    override fun trackClick(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        // A null listener only skips this notification; the click is still tracked on the next
        // line.
        listener?.onAdClick()
        BannerEventTracker().trackClick(adNetworkName, screen, scriptName, adUUID)
    }

    override fun trackError(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError
    ) {
        BannerEventTracker().trackError(adNetworkName, screen, scriptName, error)
    }
}
