/*
 * Deferred load-and-show failure log text with CONTEXT_NOT_VALID; AdParamChecker is just an alias
 * of LogFormatter.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal val LoadAndShowFailLog = {  
    AdParamChecker.format("loadAndShowAd_ onAdShowFail_ ", IKSdkErrorCode.CONTEXT_NOT_VALID)  

}
