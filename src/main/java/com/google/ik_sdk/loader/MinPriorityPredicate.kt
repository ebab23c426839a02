package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

/**
 * Matches a loaded ad whose adPriority is at least [priority] (the search for any such ad).
 */
internal class MinPriorityPredicate(
    private val priority: Int
) : (IKSdkBaseLoadedAd) -> Boolean {
    override fun invoke(ad: IKSdkBaseLoadedAd): Boolean = ad.adPriority >= priority
}
