/*
 * Builds, on each call, the collapse show-failure log text that embeds the NO_AD_FROM_SERVER error
 * code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object AdFailureCoroutine : () -> String {
    override fun invoke(): String = "showAdsCollapse_ onAdShowFail_ ${IKSdkErrorCode.NO_AD_FROM_SERVER}"
}
