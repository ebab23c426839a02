/*
 * Holds four interstitial ad listener callbacks whose bodies are empty. Calling any of them
 * ignores the listener, ad info and error, and returns at once without reporting anything back to
 * the ad SDK.
 */
package ads

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

// No-op handlers for interstitial ad listener callbacks.
object InterstitialAdCallbacks {

	fun onAdOpened(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
	}

	fun onAdClosed(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
	}

	fun onAdShowFailed(listener: LevelPlayInterstitialAdListener, error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
	}

	fun onAdClicked(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
	}
}
