/*
 * Returns the adPriority value of a given SDKAdPriorityDto, untyped.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.SDKAdPriorityDto

internal val AdPriorityMapper: (SDKAdPriorityDto) -> Any? = {  
    it.adPriority  

}
