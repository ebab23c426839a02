/*
 * Supplies the same collapse show-failure text as AdFailureCoroutine, with NO_AD_FROM_SERVER
 * interpolated on each call.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object AdsCollapseFailLogB : () -> String {
    override fun invoke(): String = "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
}
