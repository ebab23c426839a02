/*
 * Deferred preload failure log text with the CONTEXT_NOT_VALID code, formatted through
 * LogFormatter.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal val PreloadFailLog = {  
    AdParamChecker.format("preloadAd_ onAdLoadFail_ ", IKSdkErrorCode.CONTEXT_NOT_VALID)  

}
