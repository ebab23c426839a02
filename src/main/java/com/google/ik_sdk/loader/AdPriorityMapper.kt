/*
 * Maps a loaded ad to its integer priority, usable as a sort or comparison key.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

internal object AdPriorityMapper : (IKSdkBaseLoadedAd) -> Int {
    override fun invoke(ad: IKSdkBaseLoadedAd): Int = ad.adPriority
}
