/*
 * Deferred load-and-show failure log text with the NO_SCREEN_ID_AD error code, formatted through
 * LogFormatter.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal val LoadAndShowNoScreenLog = {  
    AdParamChecker.format("loadAndShowAd_ onAdShowFail_ ", IKSdkErrorCode.NO_SCREEN_ID_AD)  

}
