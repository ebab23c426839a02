/*
 * Log text for a network load failing with NO_DATA_TO_LOAD_AD, built on each call.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode

internal object LoadAdNoDataLog : () -> String { override fun invoke(): String = "loadAdForNetwork_ onAdShowFail_ ${IKSdkErrorCode.NO_DATA_TO_LOAD_AD}" }
