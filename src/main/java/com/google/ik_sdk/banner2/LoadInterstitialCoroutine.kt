package com.google.ik_sdk.banner2

import android.content.Context
import com.dortalor.android.sdk.ads.model.interstital.DortaLorInterstitialAd

class LoadInterstitialCoroutine(
    val context: Context,
    val adUnitId: String,
    val listener: InterstitialLoadListener,
) {

    /**
     * Each call builds a new DortaLorInterstitialAd; the outcome reaches only listener, and this
     * class keeps no reference to the ad.
     */
    fun load() {
        DortaLorInterstitialAd()
            .load(
                context.applicationContext,
                adUnitId,
                listener,
            )
    }
}
