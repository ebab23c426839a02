/*
 * Declares the callbacks a house banner reports through: a load result as success or a
 * DortaLorAdError, then open, close, click and impression events.
 */
package com.dortalor.android.sdk.ads.listener.pub

import com.dortalor.android.sdk.ads.model.DortaLorAdError

/**
 * Events of a house banner ([com.dortalor.android.sdk.ads.model.banner.DortaLorAdView]).
 */
interface DortaLorAdListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(error: DortaLorAdError)
    fun onAdOpened()
    fun onAdClosed()
    fun onAdClicked()
    fun onAdImpression(adId: String)
}
