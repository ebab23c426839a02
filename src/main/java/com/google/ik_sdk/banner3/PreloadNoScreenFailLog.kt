/*
 * Builds, on each invoke, the preloadAd_ load-failure log text combined with the NO_SCREEN_ID_AD
 * error code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal object PreloadNoScreenFailLog : Function0<String> {
    override fun invoke(): String = AdParamChecker.concat(
        "preloadAd_ onAdLoadFail_ ",
        IKSdkErrorCode.NO_SCREEN_ID_AD,
    )
}
