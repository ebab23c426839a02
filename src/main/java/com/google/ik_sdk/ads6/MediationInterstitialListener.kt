/*
 * Forwards only display failures from the show listener to the owner's mediation callback; the
 * other events do nothing.
 */
package com.google.ik_sdk.ads6

import com.google.android.gms.ads.AdError
import com.google.ik_sdk.listener.AdShowListener2
import com.dortalor.android.sdk.data.dto.pub.IKAdError

internal class MediationInterstitialListener(val owner: Handler2) : AdShowListener2 {
    override fun onAdShowFail(error: IKAdError) {
        // A null owner.callback drops the failure; otherwise the IKAdError is replaced by one
        // fixed code, message and domain.
        owner.callback?.onAdFailedToShow(
            AdError(
                9001,
                "Ad Display Failed",
                "com.google.ads.mediation.ikm_sdk"
            )
        )
    }

    override suspend fun awaitAdEvent(uniqueId: Int) {
    }

    override fun onAdStateChanged(state: Int) {
    }

    override fun onAdDismiss() {
    }
}
