/*
 * Builds, on each invoke, the preloadAd_ load-failure log text combined with the DISABLE_PRELOAD
 * error code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal object PreloadDisabledFailLog : Function0<String> {
    override fun invoke(): String = AdParamChecker.concat(
        "preloadAd_ onAdLoadFail_ ",
        IKSdkErrorCode.DISABLE_PRELOAD,
    )
}
