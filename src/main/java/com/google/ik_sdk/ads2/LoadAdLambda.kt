/*
 * Starts a load on a banner view. Each invoke builds a new request from the held builder, so every
 * call issues a separate load.
 */
package com.google.ik_sdk.ads2

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

internal class LoadAdLambda(
    private val adView: AdManagerAdView,
    private val requestBuilder: AdManagerAdRequest.Builder
) {
    operator fun invoke() {
        adView.loadAd(requestBuilder.build())
    }
}
