/*
 * Builds the fixed log text for a display-ad load refused with the USER_PREMIUM code.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

fun LoadDisplayAdPremiumLog() = "loadDisplayAd onAdLoadFail_ ${IKSdkErrorCode.USER_PREMIUM}"
