package com.google.ik_sdk.banner

import com.google.ik_sdk.loader.NoFillLoader
import com.dortalor.android.sdk.data.dto.AdNetwork

/** The FairBid interstitial loader. */
open class FairBidAdLoader : NoFillLoader(AdNetwork.AD_FAIR_BID, "inter")
