/*
 * Receives load and display events for one rewarded ad. A successful load fills a shared loaded-ad
 * reference, attaches the show listener and reports to a shared load callback. That callback is
 * then nulled so it fires once, and the weak reference is cleared. Display events go to the show
 * listener's own event listener, or else to the adapter's listener. Load failure, display failure
 * and hiding also detach this listener from the ad.
 */
package com.google.ik_sdk.ads7

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.google.ik_sdk.loader.AdLoadCallback2
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class RewardedAdListener(
    private val loader: MaxRewardedAdapter,
    private val loadedAd: Ref.ObjectRef<IKSdkBaseLoadedAd?>,
    private val priority: Int,
    private val rewardedAd: MaxRewardedAd,
    private val adUnit: IKAdUnitDto,
    private val showListener: ShowErrorListener?,
    private val loadCallback: Ref.ObjectRef<AdLoadCallback2?>,
    private val scope: CoroutineScope,
    private val requestId: String,
    private val adReference: Ref.ObjectRef<WeakReference<*>>
) : MaxRewardedAdListener {

    override fun onAdLoaded(maxAd: MaxAd) {
        loader.logMessage("loadCoreAd onAdLoaded")
        
        loadedAd.element = loader.createLoadedAd(priority, rewardedAd, adUnit)
        // The show listener is attached before reporting, so whoever receives onLoaded gets a
        // record already wired for show failures.
        loadedAd.element?.setListener2(showListener)
        
        loadCallback.element?.onLoaded(loader, scope, loadedAd.element, requestId)
        loadCallback.element = null

        // The weak reference to the activity is no longer needed once loading ends.
        adReference.element.clear()
    }

    override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
        loader.logMessage("loadCoreAd onAdFailedToLoad, $adUnitId")
        
        // The network error is wrapped as an IKAdError before it reaches the callback.
        loadCallback.element?.onLoadFailed(loader, IKAdError(maxError), requestId)
        loadCallback.element = null
        
        rewardedAd.setListener(null)
        adReference.element.clear()
    }

    override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
        // The listener is detached first; the show listener then reports the failure and picks its
        // own target listener.
        rewardedAd.setListener(null)
        
        showListener?.onShowFailed(
            loader.adNetwork,
            maxError
        )
    }

    override fun onAdClicked(maxAd: MaxAd) {
        // With no show listener attached, clicks are dropped; display and reward events are
        // dropped the same way.
        val holder = showListener ?: return
        // Falls back to the adapter's own listener when none is attached to the holder
        (holder.eventListener ?: holder.loader.adListener)?.onAdClicked(holder.loader.adNetwork)
    }

    override fun onAdDisplayed(maxAd: MaxAd) {
        val holder = showListener ?: return
        (holder.eventListener ?: holder.loader.adListener)?.onAdDisplayed(holder.loader.adNetwork)
    }

    override fun onAdHidden(maxAd: MaxAd) {
        // Unlike the other display events, hiding still detaches the listener when no show
        // listener exists.
        val holder = showListener
        if (holder != null) {
            (holder.eventListener ?: holder.loader.adListener)?.onAdHidden(holder.loader.adNetwork)
        }
        
        rewardedAd.setListener(null)
    }

    override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {
        val holder = showListener ?: return
        (holder.eventListener ?: holder.loader.adListener)?.onAdRewarded(holder.loader.adNetwork)
    }
}
