/*
 * Builds the fixed log text for a preload that fails with NO_DATA_TO_LOAD_AD.
 */
package com.google.ik_sdk.nativead

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

fun NoDataLoadFailLog() = "preloadAd_ onAdLoadFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}"
