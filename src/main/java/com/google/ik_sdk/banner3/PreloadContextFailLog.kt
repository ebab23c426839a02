/*
 * Builds, on each invoke, the preloadAd_ load-failure log text combined with the CONTEXT_NOT_VALID
 * error code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal object PreloadContextFailLog : Function0<String> {
    override fun invoke(): String = AdParamChecker.concat(
        "preloadAd_ onAdLoadFail_ ",
        IKSdkErrorCode.CONTEXT_NOT_VALID,
    )
}
