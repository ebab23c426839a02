package com.google.ik_sdk.admob

import com.google.ik_sdk.loader.NoFillBannerLoader
import com.dortalor.android.sdk.data.dto.AdNetwork

/** The AdMob banner loader that the banner listeners report load events to. */
open class AdStateHolder : NoFillBannerLoader(AdNetwork.AD_MOB)
