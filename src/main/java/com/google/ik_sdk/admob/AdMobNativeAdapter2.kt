package com.google.ik_sdk.admob

import com.google.ik_sdk.loader.NoFillLoader
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** The AdMob native loader. */
open class AdMobNativeAdapter2 : NoFillLoader(AdNetwork.AD_MOB, "native") {
    /** The native ads held now (a copy). */
    val adList: List<IKSdkBaseLoadedAd> get() = mainList
}
