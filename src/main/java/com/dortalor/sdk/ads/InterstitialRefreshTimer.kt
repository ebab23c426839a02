package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

/** The refresh timer of a shown house banner: when it runs out the banner loads a new ad. */
class InterstitialRefreshTimer(val loader: DortaLorAdView) : CountdownTimer() {
    fun onTick(millisLeft: Long) {
        AdLogger.logDebug("refresh in $millisLeft ms")
    }
}
