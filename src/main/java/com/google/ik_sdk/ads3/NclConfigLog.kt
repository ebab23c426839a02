/*
 * Lazily builds a log line saying whether the NCL config has non-empty data, with a null dto
 * counted as empty.
 */
package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.google.ik_sdk.ads4.boolToStatus

internal class NclConfigLog(private val dto: IKSdkCustomNCLDto?) : () -> String {
    override fun invoke(): String =
        "configNCL=${dto?.data.isNullOrEmpty().not().boolToStatus()}"
}
