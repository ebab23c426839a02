/*
 * Holds the state of one mediated banner: its configuration, its load callback, the view to show,
 * a loading flag, and the banner callback that is set once loading succeeds.
 */
package com.google.ik_sdk.ads6

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAd
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration

internal class IkBannerAd(
    val configuration: MediationBannerAdConfiguration,
    val loadCallback: MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback>,
) : MediationBannerAd {
    var bannerView: ViewGroup? = null
    var loading = false
    var placementId: String = ""
    var adCallback: MediationBannerAdCallback? = null

    override fun getView(): View {
        // Until a bannerView is set, a fresh empty View on the configuration context is returned
        // instead.
        val layout = bannerView ?: return View(configuration.context)
        return layout
    }
}
