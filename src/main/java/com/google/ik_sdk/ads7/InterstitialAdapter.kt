package com.google.ik_sdk.ads7

import com.google.ik_sdk.loader.NoFillLoader
import com.dortalor.android.sdk.data.dto.AdNetwork

/** The AppLovin MAX interstitial loader. */
open class InterstitialAdapter : NoFillLoader(AdNetwork.AD_MAX, "inter")
