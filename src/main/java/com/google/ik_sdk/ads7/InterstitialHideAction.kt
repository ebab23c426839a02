/*
 * Runs when an interstitial is hidden. It marks the owner as not showing and records a show event
 * keyed by the ad's priority. It then destroys the underlying interstitial, detaches its listeners
 * and clears the owner's listeners.
 */
package com.google.ik_sdk.ads7

import com.google.ik_sdk.listener.AdEventTracker
import com.applovin.mediation.ads.MaxInterstitialAd
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal class InterstitialHideAction(
    private val owner: InterstitialAdapter,
    private val listener: AdEventTracker,
    private val adUnitId: String,
    private val loadedAd: IKSdkBaseLoadedAd
) : Function0<Unit> {

    override fun invoke() {
        destroyAd()
    }

    private fun destroyAd() {
        owner.setShowing(false)
        owner.log("onAdHidden")
        
        // The event name carries the priority; for example, priority 2 gives show__2.
        listener.trackEvent(
            owner.getAdUnitId(),
            adUnitId,
            "show__${loadedAd.adPriority}",
            loadedAd.uuid
        )
        
        (loadedAd.loadedAd as MaxInterstitialAd?)?.destroy()
        (loadedAd.loadedAd as MaxInterstitialAd?)?.setListener(null)
        (loadedAd.loadedAd as MaxInterstitialAd?)?.setRevenueListener(null)
        
        owner.clearListeners()
        
        // The ad is dropped last, after its listeners are detached, so the record holds no ad
        // afterwards.
        loadedAd.loadedAd = null
    }
}
