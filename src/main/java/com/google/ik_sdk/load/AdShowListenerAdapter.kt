/*
 * Adapts the tracker's show events to an optional AdShowListener2 and drops the network, screen,
 * script and UUID arguments. Paid, dismissed and show-fail events are forwarded, while click and
 * show events are ignored.
 */
package com.google.ik_sdk.load

import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class AdShowListenerAdapter(
    private val listener: AdShowListener2?,
) : AdEventTracker() {
    /**
     * This is left empty, so clicks never reach the listener.
     */
    override fun onAdClicked(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
    }

    override fun onAdPaid(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        value: Int,
        adUUID: String,
    ) {
        // The safe call turns every forwarding into a no-op when no listener was supplied.
        listener?.onAdPaid(value)
    }

    override fun onAdDismissed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
        listener?.onAdDismiss()
    }

    override fun onAdShowFail(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError,
    ) {
        listener?.onAdShowFail(error)
    }

    override fun onAdShow(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
    }
}
