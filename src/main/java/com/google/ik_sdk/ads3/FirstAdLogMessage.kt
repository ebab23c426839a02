/*
 * Builds a log line that shows whether a first-ad record was present, turning the null check into
 * a status with boolToStatus.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.boolToStatus
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

internal class FirstAdLogMessage(private val firstAdDto: IKSdkFirstAdDto?) : () -> String {
    override fun invoke(): String {
        val hasValue = firstAdDto != null
        return "sdkFirstAd=${hasValue.boolToStatus()}"
    }
}
