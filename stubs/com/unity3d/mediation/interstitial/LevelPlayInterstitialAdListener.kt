// Stand-in for LevelPlay's interstitial listener (com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener).
package com.unity3d.mediation.interstitial

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

interface LevelPlayInterstitialAdListener {
    fun onAdLoaded(adInfo: LevelPlayAdInfo)
    fun onAdLoadFailed(error: LevelPlayAdError)
    fun onAdDisplayed(adInfo: LevelPlayAdInfo)
    fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) = Unit
    fun onAdClicked(adInfo: LevelPlayAdInfo) = Unit
    fun onAdClosed(adInfo: LevelPlayAdInfo) = Unit
    fun onAdInfoChanged(adInfo: LevelPlayAdInfo) = Unit
}
