/*
 * Builds failure log text by passing a fixed collapse-show prefix and the CONTEXT_NOT_VALID code
 * to LogFormatter.concat, imported as AdParamChecker.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal object RemoteConfigValues : () -> String {
    override fun invoke(): String {
        return describeShowFailure()
    }

    fun describeShowFailure(): String {
        return AdParamChecker.concat("showAdsCollapse_ onAdShowFail_ ", IKSdkErrorCode.CONTEXT_NOT_VALID)
    }
}
