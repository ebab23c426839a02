package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

/**
 * Lambda class that extracts showPriority from SDKAdPriorityDto.
 */
internal object ShowPrioritySelector : (SDKAdPriorityDto) -> Int? {
    /**
     * Returns null when the DTO carries no show priority.
     */
    override fun invoke(priority: SDKAdPriorityDto): Int? = priority.showPriority
}
