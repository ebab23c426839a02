/*
 * Responds to the lifecycle of one displayed ad. It keeps DigitalCompassHelper's showing flag in
 * step, forwards each event to IKSdkCore, and passes reward and dismissal on to the optional
 * caller listener. The showed, failed and dismissed events also cancel whatever Job jobRef holds
 * at that moment. A show failure additionally starts the custom-ad fallback with the same activity
 * and listener.
 */
package com.google.ik_sdk.consent

import android.app.Activity
import com.google.ik_sdk.ads4.launchOn
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener2
import com.google.ik_sdk.loader.cancelJob
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * jobRef is a shared mutable holder, so the caller can replace the Job after construction and
 * these callbacks will still cancel the current one.
 */
class ShowAdCallback(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val listener: AdShowListener2?,
    private val activity: Activity,
) : AdEventTracker() {
    override fun onAdShowed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        revenue: Int,
        adUUID: String,
    ) {
        // Showing is set to true here and back to false on failure or dismissal; clicks and
        // impressions leave it unchanged.
        DigitalCompassHelper.setShowing(newShowing = true)
        DigitalCompassHelper.logEvent("showAds", OnAdShowedLog(screen = screen))
        jobRef.element.cancelJob()
        // The show's revenue is passed on as the reward amount; nothing is passed on when listener
        // is null.
        listener?.onAdReward(amount = revenue)
        IKSdkCore().onAdShowed(
            adNetworkName = adNetworkName,
            screen = screen,
            scriptName = scriptName,
            revenue = revenue,
            adUUID = adUUID,
        )
        DigitalCompassHelper.addListener(listener = NoOpAdLoadListener(), screen = screen)
    }

    override fun onAdShowFailed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError,
    ) {
        DigitalCompassHelper.setShowing(newShowing = false)
        DigitalCompassHelper.logEvent("showAds", OnAdShowFailedLog(screen = screen, error = error))
        jobRef.element.cancelJob()
        IKSdkCore().onAdShowFailed(
            adNetworkName = adNetworkName,
            screen = screen,
            scriptName = scriptName,
            error = error,
        )
        // Falls back to the custom ad on the main thread.
        DigitalCompassHelper.scope.launchOn(Dispatchers.Main) {
            // The fallback receives the original activity and the same listener given to this
            // callback, which may be null.
            DigitalCompassHelper.showFailedAd(
                activity = activity,
                error = error,
                listener = listener,
            )
        }
        DigitalCompassHelper.logEvent("showAds", OnAdShowFailedStartShowCustomLog(screen = screen))
        DigitalCompassHelper.addListener(listener = NoOpFirstAdsListener(), screen = screen)
    }

    override fun onAdClicked(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
        // Clicks are only forwarded to IKSdkCore; they change neither the showing flag nor the
        // job.
        IKSdkCore().onAdClicked(
            adNetworkName = adNetworkName,
            screen = screen,
            scriptName = scriptName,
            adUUID = adUUID,
        )
    }

    override fun onAdImpression(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
        IKSdkCore().onAdImpression(
            adNetworkName = adNetworkName,
            screen = screen,
            scriptName = scriptName,
            adUUID = adUUID,
        )
        DigitalCompassHelper.logEvent("showAds", OnAdImpressionLog(adNetwork = screen))
    }

    override fun onAdDismissed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String,
    ) {
        // Clears the showing flag and cancels the job before IKSdkCore and the caller's listener
        // learn of the dismissal.
        DigitalCompassHelper.setShowing(newShowing = false)
        jobRef.element.cancelJob()
        IKSdkCore().onAdDismissed(
            adNetworkName = adNetworkName,
            screen = screen,
            scriptName = scriptName,
            adUUID = adUUID,
        )
        listener?.onAdDismiss()
        DigitalCompassHelper.logEvent("showAds", OnAdDismissedLog(adNetwork = screen))
    }
}
