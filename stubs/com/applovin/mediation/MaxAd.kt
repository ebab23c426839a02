// Stand-in for AppLovin MAX's ad, error, reward and listener types (com.applovin.mediation).
package com.applovin.mediation

/**
 * Declares just four properties, while AppLovin's MaxAd also exposes others, such as its format
 * and network placement.
 */
interface MaxAd {
    val adUnitId: String
    val networkName: String?
    val revenue: Double
    val placement: String?
}

/** A MAX error as the network reported it. */
open class MaxError(val code: Int, val message: String) {
    override fun toString(): String = "MaxError(code=$code, message=$message)"

    companion object {
        const val NO_FILL = 204
    }
}

class MaxReward(val label: String, val amount: Int)

interface MaxAdListener {
    fun onAdLoaded(ad: MaxAd)
    fun onAdDisplayed(ad: MaxAd)
    fun onAdHidden(ad: MaxAd)
    fun onAdClicked(ad: MaxAd)
    fun onAdLoadFailed(adUnitId: String, error: MaxError)
    fun onAdDisplayFailed(ad: MaxAd, error: MaxError)
}

interface MaxAdViewAdListener : MaxAdListener {
    fun onAdExpanded(ad: MaxAd)
    fun onAdCollapsed(ad: MaxAd)
}

interface MaxRewardedAdListener : MaxAdListener {
    fun onUserRewarded(ad: MaxAd, reward: MaxReward)
}

fun interface MaxAdRevenueListener {
    fun onAdRevenuePaid(ad: MaxAd)
}
