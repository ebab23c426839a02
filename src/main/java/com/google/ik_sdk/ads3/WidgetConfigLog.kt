/*
 * Builds a deferred log line stating whether the widget DTO carries data, with the status produced
 * by CoroutineUtils.
 */
package com.google.ik_sdk.ads3

import com.google.ik_sdk.ads4.CoroutineUtils
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto

internal class WidgetConfigLog(
    private val dto: IKSdkProdWidgetDto?
) : () -> String {
    /**
     * A null DTO or null data counts as empty.
     */
    override fun invoke(): String = "configWidget=${CoroutineUtils.boolToStatus(!dto?.data.isNullOrEmpty())}"
}
