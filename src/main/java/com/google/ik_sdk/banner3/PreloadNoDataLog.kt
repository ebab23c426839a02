/*
 * Deferred preload failure log text with the NO_DATA_TO_LOAD_AD code, formatted through
 * LogFormatter.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal val PreloadNoDataLog = {  
    AdParamChecker.format("preloadAd_ onAdLoadFail_ ", IKSdkErrorCode.NO_DATA_TO_LOAD_AD)  

}
