/*
 * Builds, on each invoke, the showAdsCollapse_ failure log text combined with the
 * NO_AD_FROM_SERVER error code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal object ShowCollapseNoAdFailLog : Function0<String> {
    override fun invoke(): String = AdParamChecker.concat(
        "showAdsCollapse_ onAdShowFail_ ",
        IKSdkErrorCode.NO_AD_FROM_SERVER,
    )
}
