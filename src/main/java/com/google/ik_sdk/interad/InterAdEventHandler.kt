/*
 * Turns ad lifecycle events for the interstitial activity into calls on an optional
 * AdShowListener2 and into changes to the activity's state. Dismiss and complete both finish the
 * activity, differing in the adCompleted flag. Show and click events are ignored.
 */
package com.google.ik_sdk.interad

import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener2
import com.dortalor.android.sdk.activity.IkmInterAdActivity
import com.dortalor.android.sdk.data.dto.pub.IKAdError

class InterAdEventHandler(
    private val activity: IkmInterAdActivity,
    private val callback: AdShowListener2?,
) : AdEventTracker() {
    override fun onAdShowed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
    }

    override fun onAdDismissed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
        callback?.onAdDismiss()
        activity.adCompleted = false
        activity.finish()
        // The static showListener is notified once and then cleared, so a later dismiss cannot
        // notify it again.
        IkmInterAdActivity.showListener?.apply { onAdDismiss() }
        IkmInterAdActivity.showListener = null
        activity.countDownTimer?.cancel()
    }

    override fun onAdClicked(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
    }

    override fun onAdCompleted(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUnitId: Int,
        adUUID: String,
    ) {
        callback?.onAdCompleted(adUnitId)
        // Completion finishes the activity but, unlike dismiss, leaves the static showListener and
        // the countdown timer as they are.
        activity.adCompleted = true
        activity.finish()
    }

    override fun onAdShowFailed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError,
    ) {
        // A show failure only forwards the error and does not finish the activity.
        callback?.onAdShowFail(error)
    }
}
