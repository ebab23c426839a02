/*
 * Builds the fixed log text for a load-and-show attempt rejected with CONTEXT_NOT_VALID.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

fun LoadAndShowContextFailLog() = "loadAndShowAd_ onAdShowFail_ ${IKSdkErrorCode.CONTEXT_NOT_VALID}"
