/*
 * Returns a loaded ad's adPriority; NativeAdFirstLoadedSelector uses it as the second compareBy
 * key, after showPriority.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

object AdPriorityValueSelector : (IKSdkBaseLoadedAd) -> Comparable<*>? {
    override fun invoke(ad: IKSdkBaseLoadedAd): Comparable<*>? {
        return ad.adPriority
    }
}
