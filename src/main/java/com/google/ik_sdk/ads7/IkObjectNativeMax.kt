/*
 * Holds an AppLovin MAX native ad loader together with a MaxAd.
 */
package com.google.ik_sdk.ads7

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

data class IkObjectNativeMax(
    val loader: MaxNativeAdLoader,
    val adData: MaxAd
)
