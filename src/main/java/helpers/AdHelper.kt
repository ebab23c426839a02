package helpers

import android.app.Activity
import android.view.View
import app.compose.AdUtils

/** The camera screen's ad calls, handed on to the app's ad facade. */
object AdHelper {
    /** Loads the interstitial of [placement] for [interAd]; [onLoaded] hears whether one is ready. */
    fun registerInterstitialAction(placement: String, interAd: Any?, onLoaded: (Boolean) -> Any?) =
        AdUtils.loadInterstitial(placement, interAd, onLoaded)

    /** Preloads the ad of [placement]. */
    fun registerAdAction(placement: String, onLoaded: (Boolean) -> Any?) =
        AdUtils.preloadAd(placement, onLoaded)

    fun showInterstitialAd(activity: Activity?, interAd: Any?, placement: String, onDone: (Boolean) -> Any?) =
        AdUtils.showInterstitialAd(activity, interAd, placement, onDone)

    fun loadBannerAd(adView: View?, placement: String) = AdUtils.loadBannerAd(adView, placement)

    fun setBannerAdListener(adView: View?, onLoaded: (Boolean) -> Any?) =
        AdUtils.attachAdListener(adView, onLoaded)

    /** Reloads the banner in [adView] for the screen now shown in [activity]. */
    fun bindAdActivity(adView: View?, activity: Activity?) = AdUtils.refreshAd(adView, activity)
}
