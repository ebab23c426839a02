/*
 * Supplies the message logged when a collapse show fails, naming the USER_PREMIUM error code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

object ShowAdsCollapseFailLog : () -> String {
    override fun invoke(): String =
        "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.USER_PREMIUM}"
}
