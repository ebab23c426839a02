/*
 * Builds a log line on demand, telling whether the inter DTO has non-empty data; a null DTO or
 * null data reports not ok.
 */
package com.google.ik_sdk.ads3

import logging.LogFormatter
import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto

class InterConfigLogMessage2(
    private val dto: IKSdkProdInterDto?
) : () -> String {

    override fun invoke(): String {

        val ok = !dto?.data.isNullOrEmpty()

        return LogFormatter.format("configInter=", CoroutineUtils.boolToStatus(ok))
    }
}
