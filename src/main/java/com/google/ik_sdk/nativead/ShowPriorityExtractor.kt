package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

// Selector for an ad's show priority
object ShowPriorityExtractor : (IKSdkBaseLoadedAd) -> Int {
    /**
     * Lets showPriority be passed as a function value.
     */
    override fun invoke(ad: IKSdkBaseLoadedAd): Int = ad.showPriority
}
