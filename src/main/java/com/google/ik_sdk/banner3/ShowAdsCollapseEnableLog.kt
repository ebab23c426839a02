/*
 * Builds log text reporting the stored widget detail's enable flag, read when invoked.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto

internal class ShowAdsCollapseEnableLog(private val dto: IKSdkProdWidgetDetailDto) : () -> String {
    override fun invoke(): String = "showAdsCollapse_ enable=${dto.enable} "
}
