/*
 * A predicate that accepts a loaded ad only when its priority equals the captured ad unit's
 * priority.
 */
package com.google.ik_sdk.loader

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto

internal class SamePriorityFilter(
    private val adUnit: IKAdUnitDto
) : (IKSdkBaseLoadedAd) -> Boolean {
    override fun invoke(ad: IKSdkBaseLoadedAd): Boolean = ad.adPriority == adUnit.adPriority
}
