/*
 * Reads the load priority from a priority record and passes null through unchanged.
 */
package com.google.ik_sdk.load

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

internal object AdPrioritySelector : (SDKAdPriorityDto) -> Int? {
    override fun invoke(p: SDKAdPriorityDto) = p.adPriority
}
