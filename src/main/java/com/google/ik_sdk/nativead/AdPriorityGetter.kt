package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Selects the priority of a loaded ad.
 */
object AdPriorityGetter : (IKSdkBaseLoadedAd) -> Double? {
    /**
     * Returns null when the ad carries no priority, so callers must handle that.
     */
    override fun invoke(data: IKSdkBaseLoadedAd) = data.adPriority.toDouble()
}
