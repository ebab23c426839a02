/*
 * Deferred preload failure log text with the USER_PREMIUM code, formatted through LogFormatter.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal val PreloadFailPremiumLog = {  
    AdParamChecker.format("preloadAd_ onAdLoadFail_ ", IKSdkErrorCode.USER_PREMIUM)  

}
