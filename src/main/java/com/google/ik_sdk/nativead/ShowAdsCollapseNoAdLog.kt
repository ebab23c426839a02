/*
 * Builds the same collapse show-failure text as ShowAdsCollapseFailLog, also from
 * NO_AD_FROM_SERVER, each time it is invoked.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object ShowAdsCollapseNoAdLog : () -> String {
    override fun invoke(): String {
        return buildLogMessage()
    }

    fun buildLogMessage(): String {
        return "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
    }
}
