/*
 * Loads a banner through the controller, using the context of the view it belongs to.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView

class LoadBannerLambda(
    private val loader: AdViewController,
    private val view: DortaLorAdView
) {
    suspend fun invoke() {
        loader.loadAd(view.context)
    }
}
