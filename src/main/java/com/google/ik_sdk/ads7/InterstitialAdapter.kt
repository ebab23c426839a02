package com.google.ik_sdk.ads7

import com.google.ik_sdk.loader.NoFillLoader
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.google.ik_sdk.listener.AdEventListener

/** The AppLovin MAX interstitial loader. */
open class InterstitialAdapter : NoFillLoader(AdNetwork.AD_MAX, "inter") {
    /** The show's event listener, told of a close or display failure when the ad carries none. */
    var listener: AdEventListener? = null
}
