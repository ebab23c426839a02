/*
 * Tracks the events of a single ad show: each callback updates the manager's showing flag and log,
 * forwards the event to a new DefaultAdEventTracker, and relays it to the optional
 * AdShowListener2. The job in adRef is read at event time and cancelled on failure, dismissal and
 * reward, so a caller may assign it after constructing this callback. On a failed show it either
 * reports the error or, when showCustomOnFail is set, hands off to manager.showFailed on the main
 * dispatcher.
 */
package com.google.ik_sdk.load

import android.app.Activity
import com.google.ik_sdk.ads4.CoroutineUtils
import com.google.ik_sdk.callback.AdEventTracker
import com.google.ik_sdk.callback.AdShowListener2
import com.google.ik_sdk.loader.JobUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal class ShowAdCallback(
    private val adRef: Ref.ObjectRef<Job>,
    private val listener: AdShowListener2?,
    private val addEmptyListener: Boolean,
    private val showCustomOnFail: Boolean,
    private val activity: Activity
) : AdEventTracker() {
    override fun onAdImpression(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        DefaultAdEventTracker().onAdImpression(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdShowFailed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        error: IKAdError
    ) {
        val manager = AdManager2.instance
        manager.setShowing(false)
        manager.log("showAds", ShowFailedLogLambda(screen, error))
        JobUtils.cancelJob(adRef.element)
        DefaultAdEventTracker().onAdShowFailed(adNetworkName, screen, scriptName, error)

        // Without the fallback the listener sees the error directly; with it, the listener is
        // passed to showFailed instead and gets no onAdShowFail here.
        if (!showCustomOnFail) {
            listener?.onAdShowFail(error)
        } else {
            manager.log("showAds", ShowFailedCustomLogLambda(screen))
            CoroutineUtils.launchOnDispatcher(manager.scope, Dispatchers.Main) {
                manager.showFailed(
                    activity = activity,
                    screenName = screen,
                    error = error,
                    listener = listener
                )
            }
            // A fresh preload for the same screen starts only on the fallback path, and its result
            // is ignored.
            if (addEmptyListener) {
                manager.preload(EmptyAdLoadListener(), screen)
            }
        }
    }

    override fun onAdDismissed(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        val manager = AdManager2.instance
        manager.log("showAds", AdDismissedLog(screenName = screen))
        manager.setShowing(false)
        JobUtils.cancelJob(adRef.element)

        DefaultAdEventTracker().onAdDismissed(adNetworkName, screen, scriptName, adUUID)
        listener?.onAdDismiss()
    }

    override fun onAdRewarded(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        reward: Int,
        adUUID: String
    ) {
        val manager = AdManager2.instance
        manager.log("showAds", ShowedLogLambda(screen))
        // Reward marks showing as true, unlike failure and dismissal, which clear it.
        manager.setShowing(true)
        JobUtils.cancelJob(adRef.element)

        listener?.onReward(reward)
        DefaultAdEventTracker().onAdRewarded(adNetworkName, screen, scriptName, reward, adUUID)

        if (addEmptyListener) {
            manager.preload(EmptyAdLoadListener2(), screen)
        }
    }

    override fun onAdClicked(
        adNetworkName: String,
        screen: String,
        scriptName: String,
        adUUID: String
    ) {
        AdManager2.instance.log("showAds", ImpressionLogLambda(screen))
        // Clicks and impressions reach only the tracker; the listener is not told about either.
        DefaultAdEventTracker().onAdClicked(adNetworkName, screen, scriptName, adUUID)
    }
}
