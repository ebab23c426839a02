/*
 * Builds the fixed log text for a display-ad load that fails with NO_DATA_TO_LOAD_AD.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

fun LoadDisplayAdNoDataLog() = "loadDisplayAd onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
