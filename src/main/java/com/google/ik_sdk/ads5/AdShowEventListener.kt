/*
 * Drives one reward-ad show attempt and relays each show callback to the caller's optional
 * AdsCallback and to a fresh AdEventTracker. show picks the first RewardAdLoader ad whose network
 * matches the priority entry, stores it in the shared jobRef and asks it to show with this
 * listener. The showed, failed and dismissed callbacks update RewardAdLoader's showing flag and
 * cancel jobRef's content when it is a Job. Clicks, impressions and rewards are only forwarded or
 * logged.
 */
package com.google.ik_sdk.ads5

import android.app.Activity
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import com.google.ik_sdk.ads4.AdLogger
import com.google.ik_sdk.listener.AdEventTracker
import com.google.ik_sdk.listener.AdShowListener
import com.google.ik_sdk.listener.AdsCallback
import com.google.ik_sdk.loader.JobUtils
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * listener may be null; then only tracking and logging take place.
 */
internal class AdShowEventListener(
    private val listener: AdsCallback?,
    private val jobRef: Ref.ObjectRef<Any?>
) : AdShowListener() {
    /**
     * Shows the loaded ad of [priority]'s network with this listener; the loader that shows it is
     * kept in jobRef, so the caller stops trying other entries. An unknown network shows nothing.
     */
    fun show(activity: Activity, screen: String, priority: SDKAdPriorityDto) {
        // Null slots are dropped, and if two remaining ads report the same network, the one listed
        // first here is used.
        val loaders = listOfNotNull(RewardAdLoader.adMobAd, RewardAdLoader.adManagerAd, RewardAdLoader.maxAd, RewardAdLoader.fairBidAd)
        val loader = loaders.firstOrNull { it.adNetwork == priority.adNetwork } ?: return
        AdLogger.log("IKRewardC") { "$screen, show ${loader.adNetwork} on ${activity.javaClass.simpleName}" }
        jobRef.element = loader
        // Passing this object makes the overrides below receive the outcome of this show.
        loader.showAd(RewardAdLoader.scope, null, this)
    }

    /**
     * The showing flag is set before the caller's onAdsShowed is called.
     */
    override fun onAdShowed(adNetworkName: String, screen: String, scriptName: String, adId: Int, adUUID: String) {
        RewardAdLoader.setAdShowing(true)
        AdLogger.log("IKRewardC", ShowAdsLogLambda(ShowedMessage(screen)))
        JobUtils.cancelJob(jobRef.element as? Job)
        listener?.onAdsShowed()
        AdEventTracker().onAdShowed(adNetworkName, screen, scriptName, adId, adUUID)
    }

    override fun onAdClicked(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdEventTracker().onAdClicked(adNetworkName, screen, scriptName, adUUID)
    }

    override fun onAdShowFailed(adNetworkName: String, screen: String, scriptName: String, error: IKAdError) {
        // The showing flag is cleared first, and the caller gets the error before it is tracked.
        RewardAdLoader.setAdShowing(false)
        AdLogger.log("IKRewardC", ShowAdsLogLambda(ShowFailedMessage(screen, error)))
        JobUtils.cancelJob(jobRef.element as? Job)
        listener?.onAdsShowFail(error)
        AdEventTracker().onAdShowFailed(adNetworkName, screen, scriptName, error)
    }

    /**
     * Unlike the other paths, the tracker is told before the caller's onAdsDismiss, and logging
     * comes last.
     */
    override fun onAdDismissed(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        RewardAdLoader.setAdShowing(false)
        JobUtils.cancelJob(jobRef.element as? Job)
        AdEventTracker().onAdDismissed(adNetworkName, screen, scriptName, adUUID)
        listener?.onAdsDismiss()
        AdLogger.log("IKRewardC", ShowAdsLogLambda(DismissedMessage(screen)))
    }

    override fun onAdImpression(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        AdEventTracker().onAdImpression(adNetworkName, screen, scriptName, adUUID)
        AdLogger.log("IKRewardC", ShowAdsLogLambda(ImpressionMessage(screen)))
    }

    /**
     * The reward reaches the caller before tracking, and it leaves the showing flag and jobRef
     * untouched.
     */
    override fun trackAdRewarded(adNetworkName: String, screen: String, scriptName: String, adUUID: String) {
        listener?.onAdsRewarded()
        AdEventTracker().trackAdRewarded(adNetworkName, screen, scriptName, adUUID)
    }
}
