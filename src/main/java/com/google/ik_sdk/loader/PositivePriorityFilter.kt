package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/** Lambda: filter ad by positive priority. */
internal object PositivePriorityFilter : (IKSdkBaseLoadedAd) -> Boolean {
    /**
     * Zero and negative priorities are rejected, so 0 fails and 1 passes.
     */
    override fun invoke(ad: IKSdkBaseLoadedAd): Boolean = ad.adPriority > 0
}
