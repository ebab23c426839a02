/*
 * Like InterConfigLog, but names the screen in the text; the status is true only when data is
 * non-null and non-empty.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.boolToStatus
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto

internal class InterConfigMessage(
    private val screen: String,
    private val dto: IKSdkProdInterDto?
) : Function0<String> {

    override fun invoke(): String {
        val hasConfig = dto?.data?.isNotEmpty() == true
        return "configInter and _$screen =${hasConfig.boolToStatus()}"
    }
}
