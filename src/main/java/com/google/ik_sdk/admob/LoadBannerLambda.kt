/*
 * Builds the request at call time and starts loading it into the given banner view.
 */
package com.google.ik_sdk.admob

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

internal class LoadBannerLambda(
    val adBanner: AdView,
    val adRequest: AdRequest.Builder
) {
    operator fun invoke() {
        adBanner.loadAd(adRequest.build())
    }
}
