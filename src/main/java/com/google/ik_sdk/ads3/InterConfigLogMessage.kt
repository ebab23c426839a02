/*
 * Builds a log line naming the given key and whether the interstitial config holds data; a null
 * config counts as having no data.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.boolToStatus
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto

internal class InterConfigLogMessage(
    private val key: String,
    private val interDto: IKSdkProdInterDto?,
) : () -> String {
    override fun invoke(): String {
        val hasData = !interDto?.data.isNullOrEmpty()
        return "configInter and _$key =${hasData.boolToStatus()}"

    }
}
