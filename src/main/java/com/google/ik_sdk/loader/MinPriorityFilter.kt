package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Keeps loaded ads whose adPriority is at least [priority].
 */
internal class MinPriorityFilter(
    private val priority: Int
) : (IKSdkBaseLoadedAd) -> Boolean {
    override fun invoke(ad: IKSdkBaseLoadedAd): Boolean = ad.adPriority >= priority
}
