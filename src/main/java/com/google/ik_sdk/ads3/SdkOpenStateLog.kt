/*
 * Log message saying, via CoroutineUtils.boolToStatus, whether the open-ad DTO is non-null.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto

class SdkOpenStateLog(
    private val openDto: IKSdkOpenDto?
) : () -> String {
    override fun invoke(): String {
        return "sdkOpen=${CoroutineUtils.boolToStatus(openDto != null)}"
    }
}
