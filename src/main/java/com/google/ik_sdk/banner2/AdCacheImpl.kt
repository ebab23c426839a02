package com.google.ik_sdk.banner2

import com.google.ik_sdk.loader.NoFillLoader
import com.dortalor.android.sdk.data.dto.AdNetwork

/** The SDK's own (IK) app-open loader. */
open class AdCacheImpl : NoFillLoader(AdNetwork.AD_IK, "open") {
    /** The network name its show events are reported under. */
    val context: String get() = adNetwork
}
