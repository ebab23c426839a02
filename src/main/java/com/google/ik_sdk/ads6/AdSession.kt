package com.google.ik_sdk.ads6

import android.app.Activity
import android.content.Context
import com.fyber.fairbid.ads.Interstitial
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAd
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration
import com.google.ik_sdk.interstitial.InterstitialLoader

/**
 * One interstitial of the mediation custom event: the configuration it was asked with, the
 * load callbacks it answers, the show callback that the successful load returned, and the FairBid
 * loader whose queue holds its units.
 */
class AdSession(
    val configuration: MediationInterstitialAdConfiguration,
    val callbacks: MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback>,
) : MediationInterstitialAd {
    var mediationCallback: MediationInterstitialAdCallback? = null

    /** The show callback under the name the FairBid listener reads. */
    val callback: MediationInterstitialAdCallback?
        get() = mediationCallback

    val loader = InterstitialLoader()

    /** Shows the highest queued unit that is available; without one, the show fails (code 9001). */
    override fun showAd(context: Context) {
        val ad = loader.adQueue.sortedByDescending { it.p ?: 0 }.firstOrNull { Interstitial.isAvailable(it.unit) }
        val activity = context as? Activity
        if (ad != null && activity != null) {
            Interstitial.show(ad.unit, activity)
        } else {
            mediationCallback?.onAdFailedToShow(AdError(9001, "Ad Display Failed", "com.google.ads.mediation.ikm_sdk"))
        }
    }
}
