/*
 * Bridges interstitial events to the request's callback and to an availability flow: show, show
 * failure, hide and click go to the callback of host, which must be an InterstitialRequest or the
 * cast throws, while available and unavailable emit true or false into the flow that
 * awaitFirstAvailable waits on.
 */
package com.google.ik_sdk.interstitial

import android.os.Bundle
import com.applovin.sdk.AppLovinSdk
import com.fyber.fairbid.ads.ImpressionData
import com.fyber.fairbid.ads.interstitial.InterstitialListener
import com.google.android.gms.ads.AdError
import com.google.ik_sdk.ads6.InterstitialRequest
import com.google.ik_sdk.callback.AdCallbackHolder
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import kotlinx.coroutines.flow.MutableSharedFlow

internal class InterstitialAdListener(
    private val host: AdCallbackHolder,
    private val availabilityFlow: MutableSharedFlow<Boolean>
) : InterstitialListener {

    override fun onShow(placementId: String, impressionData: ImpressionData) {
        val creativeId = impressionData.creativeId
        if (AppLovinSdk.VERSION_CODE >= 9150000 && !creativeId.isNullOrBlank()) {
            val extras = Bundle(1)
            extras.putString("creative_id", creativeId)
        }

        (host as InterstitialRequest).data.callback?.onAdOpened()
    }

    override fun onShowFailure(
        placementId: String,
        impressionData: ImpressionData
    ) {
        IKAdError(IKSdkErrorCode.SHOWING_FAIL)
        (host as InterstitialRequest).data.callback?.onAdFailedToShow(
            AdError(
                9000,
                "Ad Display Failed",
                "com.google.ads.mediation.ikm_sdk"
            )
        )
    }

    override fun onHide(placementId: String) {
        (host as InterstitialRequest).data.callback?.onAdClosed()
    }

    override fun onClick(placementId: String) {
        (host as InterstitialRequest).data.callback?.reportAdClicked()
    }

    override fun onAvailable(placementId: String) {
        // tryEmit never suspends, so this callback cannot block; whether the value is kept depends
        // on the flow's buffer.
        availabilityFlow.tryEmit(true)
    }

    override fun onUnavailable(placementId: String) {
        availabilityFlow.tryEmit(false)
    }

    override fun onRequestStart(placementId: String, requestId: String) {
        // no-op
    }
}
