package com.google.ik_sdk.admob

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** The AdMob native loader under the name its event listener and log message take. */
typealias AdMobNativeAdapter2 = AdMobNativeAdapter

/** The native ads held now (a copy). */
val AdMobNativeAdapter2.adList: List<IKSdkBaseLoadedAd> get() = mainList
