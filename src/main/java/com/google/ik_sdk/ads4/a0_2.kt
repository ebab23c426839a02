package com.google.ik_sdk.ads4

import android.content.Context
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType

/** Short-named gate and device checks. */
object a0_2 {
    /** True while ads may load and show; false for a user the billing state records as premium. */
    fun b(): Boolean = PremiumChecker.canShowAds()

    /** The kind of network the device is on now. */
    fun d(context: Context?): SDKNetworkType = PremiumChecker.getNetworkType(context)
}
