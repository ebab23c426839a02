package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

// Selector for an ad's priority
object AdPriorityExtractor : (IKSdkBaseLoadedAd) -> Int {
    /**
     * Lets adPriority be passed as a function value.
     */
    override fun invoke(ad: IKSdkBaseLoadedAd): Int = ad.adPriority
}
