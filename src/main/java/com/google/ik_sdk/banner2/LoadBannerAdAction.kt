package com.google.ik_sdk.banner2

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

/** Plain action that loads an already-created [DortaLorAdView] instance. */
internal class LoadBannerAdAction(private val view: DortaLorAdView) {
    /**
     * Does no setup of its own; it only starts loading the given view.
     */
    fun load() {
        view.loadAd()
    }
}
