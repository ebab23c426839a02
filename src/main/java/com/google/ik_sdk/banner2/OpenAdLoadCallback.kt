/*
 * Adapts the IK app-open load callback to IkLoadResult, the same way the interstitial listener
 * does, so both formats report alike.
 */
package com.google.ik_sdk.banner2

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdOpenLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import com.dortalor.android.sdk.ads.model.open.DortaLorOpenAd

/** An IK app-open request's load callback. */
class OpenAdLoadCallback(private val result: IkLoadResult) : DortaLorAdOpenLoadCallback {
    override fun onAdLoaded(ad: DortaLorOpenAd) = result.loaded(ad)

    override fun onAdFailedToLoad(error: DortaLorAdError) = result.failed(error)
}
