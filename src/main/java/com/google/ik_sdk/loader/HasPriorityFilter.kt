/*
 * Accepts an ad whose adPriority is zero or higher and rejects negative priorities.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd

object HasPriorityFilter : (IKSdkBaseLoadedAd) -> Boolean {
    override fun invoke(ad: IKSdkBaseLoadedAd): Boolean = ad.adPriority >= 0
}
