/*
 * Builds a log line on invoke saying whether the open-ad config DTO has non-empty data; a null DTO
 * or null data counts as empty.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter
import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto

class ConfigOpenLog(private val openDto: IKSdkProdOpenDto?) : () -> String {

    override fun invoke(): String {
        return LogFormatter.joinTwo(
            "configOpen=",
            CoroutineUtils.boolToStatus(openDto?.data.isNullOrEmpty().not())
        )
    }

}
