/*
 * Returns a loaded ad's showPriority, so the object can serve as a compareBy selector when ranking
 * ads.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

object AdPrioritySelector : (IKSdkBaseLoadedAd) -> Comparable<*>? {
    override fun invoke(ad: IKSdkBaseLoadedAd): Comparable<*>? {
        return ad.showPriority
    }
}
