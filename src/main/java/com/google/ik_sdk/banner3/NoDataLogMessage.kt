/*
 * Builds the log text for a failed network load because there is no ad data, ending in its error
 * code.
 */
package com.google.ik_sdk.banner3

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import logging.LogFormatter as AdParamChecker

internal object NoDataLogMessage : () -> String {
    override fun invoke(): String =
        AdParamChecker.concat("loadAdForNetwork_ onAdShowFail_ ", IKSdkErrorCode.NO_DATA_TO_LOAD_AD)
}
