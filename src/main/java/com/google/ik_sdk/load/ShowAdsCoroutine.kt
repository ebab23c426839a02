/*
 * Picks one ad network for an interstitial show and passes the activity, placement and callback to
 * that network's loader. Under InterstitialAdManager.adMutex it fills adPriorities through
 * collectPriorities for five networks and selects the top-ranked entry. It then starts a child
 * DelayJob stored in jobRef, logs the choice, dispatches to the matching loader and joins the job.
 * Because the join sits inside withLock, concurrent shows run one after another. Paths with no
 * network or no loader report NO_AD_FROM_SERVER through callback.onAdFailed.
 */
package com.google.ik_sdk.load

import android.app.Activity
import com.google.ik_sdk.s.AdShowListener2
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.AdsScriptName
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * jobRef is a holder passed in from outside, so the DelayJob launched here is visible to whoever
 * created this instance.
 */
internal class ShowAdsCoroutine(
    private val adPriorities: ArrayList<SDKAdPriorityDto>,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val adShower: AdShowListener2?,
    private val activity: Activity,
    private val placement: String,
    private val callback: ShowAdCallback
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope becomes the receiver, so the launch below creates a child of the caller's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.showAds()

    private suspend fun CoroutineScope.showAds() {
        InterstitialAdManager.adMutex.withLock {
            // All five collectPriorities calls must finish before the selection below reads
            // adPriorities.
            InterstitialAdManager.collectPriorities(adPriorities, AdNetwork.AD_MOB, 8)
            InterstitialAdManager.collectPriorities(adPriorities, AdNetwork.AD_MANAGER, 8)
            InterstitialAdManager.collectPriorities(adPriorities, AdNetwork.AD_MAX, 8)
            InterstitialAdManager.collectPriorities(adPriorities, AdNetwork.AD_FAIR_BID, 8)
            InterstitialAdManager.collectPriorities(adPriorities, AdNetwork.AD_IK, 8)
            // Entries are ranked by ShowPrioritySelector, and AdPrioritySelector breaks ties;
            // among equal maxima the first entry wins. An empty list gives null from both calls,
            // which falls to the else branch.
            val bestAds =
                adPriorities.maxWithOrNull(compareBy(ShowPrioritySelector, AdPrioritySelector)) ?: adPriorities.firstOrNull()
            // Launched before any show call so jobRef already holds the job while the ad runs.
            jobRef.element = launch(block = DelayJob())
            InterstitialAdManager.logShow("showAds", ShowAdNetworkLogMessage(placement, bestAds?.adNetwork))
            // Matching is on the network's value string; a null or unmatched adNetwork fails the
            // show.
            when(bestAds?.adNetwork) {
                AdNetwork.AD_FAIR_BID.value -> {
                    // The FairBid, MAX and IK branches pass priority 0, while the AdMob and Ad
                    // Manager branches pass the entry's own showPriority.
                    this@ShowAdsCoroutine.adShower?.showWithPriority(0)
                    // With no FairBid loader, nothing is shown and callback reports a failure.
                    InterstitialAdManager.getFairBidLoader()
                        ?.show(
                            scope = this,
                            activity = activity,
                            ad = placement,
                            scriptName = AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                            callback = callback
                        ) ?: callback.onAdFailed("", placement, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                }
                AdNetwork.AD_MAX.value -> {
                    this@ShowAdsCoroutine.adShower?.showWithPriority(0)
                    // When interstitialAdapter holds null, the elvis branch reports failure
                    // instead of showing.
                    InterstitialAdManager.interstitialAdapter.value?.show(
                        scope = this,
                        activity = activity,
                        ad = placement,
                        scriptName = AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                        callback = callback
                    ) ?: callback.onAdFailed("", placement, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                }

                AdNetwork.AD_MOB.value -> {
                    // bestAds cannot be null here because its adNetwork matched; unlike the
                    // FairBid, MAX and IK branches, this loader result gets no null check.
                    adShower?.showWithPriority(bestAds!!.showPriority)
                    InterstitialAdManager.secondaryLoader().show(
                        scope = this,
                        activity = activity,
                        ad = placement,
                        scriptName = AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                        callback = callback
                    )
                }

                AdNetwork.AD_MANAGER.value -> {
                    adShower?.showWithPriority(bestAds!!.showPriority)
                    InterstitialAdManager.defaultLoader().show(
                        scope = this,
                        activity = activity,
                        ad = placement,
                        scriptName = AdsScriptName.INTERSTITIAL_ADMOB_INAPP_NORMAL.value,
                        callback = callback
                    )
                }

                AdNetwork.AD_IK.value -> {
                    adShower?.showWithPriority(0)
                    // Only this branch passes the IK ad script name; the other shows pass the
                    // AdMob normal script name.
                    InterstitialAdManager.banner2()
                        ?.show(
                            scope = this,
                            activity = activity,
                            ad = placement,
                            scriptName = AdsScriptName.INTERSTITIAL_IKAD_INAPP_NORMAL.value,
                            callback = callback
                        ) ?: callback.onAdFailed("", placement, "", IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER))
                }
                else -> {
                    // The failure is reported before the log line, with empty strings for the
                    // first and third arguments.
                    callback.onAdFailed(
                        "",
                        placement,
                        "",
                        IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER)
                    )
                    InterstitialAdManager.logShow("showAds", NoAdNetworkLogMessage(placement))
                }
            }
            // The lock is released only after the DelayJob completes or is cancelled.
            jobRef.element?.join()
        }
    }
}
