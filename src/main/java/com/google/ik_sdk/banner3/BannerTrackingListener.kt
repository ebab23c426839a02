/*
 * Routes inline banner tracking events to BannerInlineEventTracker, building a new tracker for
 * each load, show, click and error report and passing the arguments through unchanged. The
 * four-argument click report first notifies the optional show listener, while the indexed click
 * overload does not. BannerInlineShowCallback is constructed with this tracker type.
 */
package com.google.ik_sdk.banner3

import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class BannerTrackingListener(private val listener: AdShowListener3?) : AdEventTracker() {
    override fun trackClick(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        index: Int,
        adUUID: String
    ) {
        BannerInlineEventTracker().trackClick(adNetworkName, screen, scriptName, index, adUUID)
    }

    override fun trackShow(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        BannerInlineEventTracker().trackShow(adNetworkName, screen, scriptName, adUUID)
    }

    override fun trackLoad(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        BannerInlineEventTracker().trackLoad(adNetworkName, screen, scriptName, adUUID)
    }

    override fun trackClick(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        // The listener is told first and then the tracker; a null listener only skips the
        // notification.
        listener?.onAdClick()
        BannerInlineEventTracker().trackClick(adNetworkName, screen, scriptName, adUUID)
    }

    override fun trackError(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError
    ) {
        BannerInlineEventTracker().trackError(adNetworkName, screen, scriptName, error)
    }
}
