// Stand-in for FairBid's full-screen placements (com.fyber.fairbid.ads.Interstitial, Rewarded, ImpressionData): every request answers unavailable.
package com.fyber.fairbid.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.fyber.fairbid.ads.rewarded.RewardedListener

/** The values an impression was reported with. */
open class ImpressionData(
    val creativeId: String? = null,
    val netPayout: Double = 0.0,
    val currency: String? = null,
    val networkInstanceId: String? = null,
)

/** What both full-screen formats report. */
interface PlacementListener {
    fun onShow(placementId: String, impressionData: ImpressionData)
    fun onClick(placementId: String)
    fun onHide(placementId: String)
    fun onShowFailure(placementId: String, impressionData: ImpressionData)
    fun onAvailable(placementId: String)
    fun onUnavailable(placementId: String)
    fun onRequestStart(placementId: String, requestId: String)
}

/** One full-screen format: keeps its listener; nothing is ever filled. */
abstract class Placements<L : PlacementListener> internal constructor() {
    internal var listener: L? = null

    /**
     * Unlike FairBid, nothing is requested: the listener gets request start (placement id as
     * request id), then unavailable, on the main thread.
     */
    fun request(placementId: String) = post {
        it.onRequestStart(placementId, placementId)
        it.onUnavailable(placementId)
    }

    fun isAvailable(placementId: String): Boolean = false

    /**
     * Show only posts a failure with empty impression data.
     */
    fun show(placementId: String, activity: Activity?) = post { it.onShowFailure(placementId, ImpressionData()) }

    private fun post(block: (L) -> Unit) {
        Handler(Looper.getMainLooper()).post { listener?.let(block) }
    }
}

object Interstitial : Placements<InterstitialListener>() {
    fun setInterstitialListener(listener: InterstitialListener?) {
        this.listener = listener
    }
}

object Rewarded : Placements<RewardedListener>() {
    fun setRewardedListener(listener: RewardedListener?) {
        this.listener = listener
    }
}
